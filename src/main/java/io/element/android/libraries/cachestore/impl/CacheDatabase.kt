package io.element.android.libraries.cachestore.impl

import android.content.Context

/** The database the cache store keeps its entries in. */
class CacheDatabase(
    private val context: Context,
)
