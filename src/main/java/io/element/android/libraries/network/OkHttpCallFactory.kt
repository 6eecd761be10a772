package io.element.android.libraries.network

import okhttp3.OkHttpClient

/** Makes the HTTP calls of the Retrofit clients through the app's OkHttp client. */
class OkHttpCallFactory(private val okHttpClient: OkHttpClient)
