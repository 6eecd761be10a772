package io.element.android.libraries.push.impl.test

/** Sends a test push through the current push provider. */
class DefaultTestPush {
    typealias MetroFactory = `DefaultTestPush$MetroFactory`
}
