// Replacement for androidx.sqlite's SupportSQLiteDatabase: the database that queries run on.
package androidx.sqlite.db;

public interface SupportSQLiteDatabase {
}
