// Replacement for SQLDelight's Android driver: its database, and the queries prepared on it.
package app.cash.sqldelight.driver.android

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class AndroidSqliteDriver(val database: SupportSQLiteDatabase)

class AndroidQuery(
    private val sql: String,
    val database: SupportSQLiteDatabase,
    val argCount: Int,
) : SupportSQLiteQuery {
    override fun getSql() = sql

    override fun bindTo(statement: SupportSQLiteProgram) {
    }
}
