package io.element.android.libraries.cachestore.impl

/** Stores cached data in its database. */
class DatabaseCacheStore(
    private val database: CacheDatabase,
) {
    fun clearCache() {
        database.sqlite.delete("cache_entries", null, null)
    }
}
