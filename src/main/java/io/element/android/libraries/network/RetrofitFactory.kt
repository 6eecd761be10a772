package io.element.android.libraries.network

/** Builds the Retrofit clients of the app's HTTP APIs. */
class RetrofitFactory {
    typealias MetroFactory = `RetrofitFactory$MetroFactory`
}
