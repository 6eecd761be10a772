package io.element.android.libraries.network.interceptors

import io.element.android.libraries.network.useragent.DefaultUserAgentProvider

/** Adds the app's user agent to each HTTP request. */
class UserAgentInterceptor(private val userAgentProvider: DefaultUserAgentProvider)
