package io.element.android.libraries.network.interceptors

import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import okhttp3.logging.HttpLoggingInterceptor

/** Logs HTTP traffic at the level the app's preferences set. */
class DynamicHttpLoggingInterceptor(
    private val appPreferencesStore: DefaultAppPreferencesStore,
    private val loggingInterceptor: HttpLoggingInterceptor,
)
