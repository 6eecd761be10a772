/*
 * Declares the intent resolver, which keeps a deep link parser, a permalink parser and a context
 * provider given by its constructor.
 */
package io.element.android.appnav.intent

import io.element.android.libraries.deeplink.impl.DeepLinkParser
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser

/** Resolves the intents the app is opened with. */
class IntentResolver(
    private val deepLinkParser: DeepLinkParser,
    private val permalinkParser: DefaultPermalinkParser,
    private val intentContextProvider: IntentContextProvider,
) {
    typealias MetroFactory = `IntentResolver$MetroFactory`
}
