package io.element.android.appnav.intent

/** Resolves the intents the app is opened with. */
class IntentResolver {
    typealias MetroFactory = `IntentResolver$MetroFactory`
}
