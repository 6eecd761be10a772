package io.element.android.libraries.deeplink.impl

import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser

/** Reads the deep links the app is opened with; OAuth results go to [oAuthUrlParser]. */
class DeepLinkParser(private val oAuthUrlParser: DefaultOAuthUrlParser)
