package io.element.android.libraries.push.impl.troubleshoot

/** The troubleshooter test that checks for ignored users. */
class IgnoredUsersTest {
    typealias MetroFactory = `IgnoredUsersTest$MetroFactory`
}
