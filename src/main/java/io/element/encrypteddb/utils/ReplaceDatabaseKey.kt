/*
 * Mutable holder of one untyped field, null unless the second constructor sets it.
 */
package io.element.encrypteddb.utils

class ReplaceDatabaseKey() {
    @JvmField var databaseSecretProvider: Any? = null

    constructor(databaseSecretProvider: Any?) : this() {
        this.databaseSecretProvider = databaseSecretProvider
    }
}
