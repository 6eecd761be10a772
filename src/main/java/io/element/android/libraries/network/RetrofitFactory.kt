package io.element.android.libraries.network

import io.element.android.libraries.androidutils.json.DefaultJsonProvider

/** Builds the Retrofit clients of the app's HTTP APIs. */
class RetrofitFactory(private val okHttpClient: Any?, private val json: DefaultJsonProvider) {
    typealias MetroFactory = `RetrofitFactory$MetroFactory`
}
