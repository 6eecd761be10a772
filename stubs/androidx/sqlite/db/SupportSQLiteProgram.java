// Replacement for androidx.sqlite's SupportSQLiteProgram: a statement that arguments are bound to.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
}
