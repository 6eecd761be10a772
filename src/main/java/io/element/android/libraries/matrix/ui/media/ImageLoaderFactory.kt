package io.element.android.libraries.matrix.ui.media

import android.content.Context
import okhttp3.OkHttpClient

/** Creates image loaders that fetch over the app's HTTP client. */
class ImageLoaderFactory(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
)
