package io.element.android.features.migration.impl

/** Runs the app migrations that have not run yet and presents their progress. */
class MigrationPresenter(
    private val migrationStore: DefaultMigrationStore,
    private val migrations: Set<*>,
)
