package io.element.android.x.intent

import android.content.Context

/** Builds the intents that open the app's screens. */
class DefaultIntentProvider(
    private val context: Context,
) {
    typealias MetroFactory = `DefaultIntentProvider$MetroFactory`
}
