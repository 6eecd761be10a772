// Replacement for androidx.sqlite's SupportSQLiteQuery: SQL text and how to bind its arguments.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
