/*
 * Holds the preferences data store factory; the MetroFactory alias names the shared class-id
 * factory, whose id 0 builds this store.
 */
package io.element.android.features.migration.impl

import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores which app migrations have run. */
class DefaultMigrationStore(
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
) {
    typealias MetroFactory = `DefaultMigrationStore$MetroFactory`
}
