package io.element.android.libraries.matrix.impl.auth

import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

/** Gives the OIDC client configuration that sign-ins register with. */
class OidcConfigurationProvider(
    private val buildMeta: BuildMeta,
    private val oAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider,
)
