package io.element.android.libraries.cachestore.impl

/** Stores cached data in its database. */
class DatabaseCacheStore(
    private val database: CacheDatabase,
)
