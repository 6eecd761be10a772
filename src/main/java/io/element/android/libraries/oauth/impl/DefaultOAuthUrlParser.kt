package io.element.android.libraries.oauth.impl

import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

/** Reads the result of an OAuth login from the URL it returns to. */
class DefaultOAuthUrlParser(
    private val oAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider,
) {
    typealias MetroFactory = `DefaultOAuthUrlParser$MetroFactory`
}
