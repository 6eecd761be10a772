package io.element.android.libraries.push.impl.troubleshoot

/** The troubleshooter test that shows a test notification. */
class NotificationTest {
    typealias MetroFactory = `NotificationTest$MetroFactory`
}
