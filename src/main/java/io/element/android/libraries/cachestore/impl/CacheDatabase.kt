package io.element.android.libraries.cachestore.impl

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** The database the cache store keeps its entries in. */
class CacheDatabase(
    private val context: Context,
) {
    val sqlite: SQLiteDatabase by lazy {
        context.openOrCreateDatabase("cache_store.db", Context.MODE_PRIVATE, null).apply {
            execSQL("CREATE TABLE IF NOT EXISTS cache_entries (key TEXT PRIMARY KEY, value TEXT)")
        }
    }
}
