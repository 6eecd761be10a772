package androidx.webkit.internal

import android.content.Context

/** Reads the app's assets and resources for web content. */
class AssetHelper(val context: Context)
