/*
 * Declares ten migration classes that only hold their constructor dependencies; none defines a
 * method here.
 */
package io.element.android.features.migration.impl.migrations

import android.content.Context
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.rageshake.impl.logs.DefaultLogFilesRemover
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import java.io.File

// The app migrations that the migration presenter runs, each with what it migrates.

class AppMigration01(private val logFilesRemover: DefaultLogFilesRemover)

/**
 * Takes another migration instead of a service; id 20 of the shared factory builds it from an
 * AppMigration01.
 */
class AppMigration02(private val appMigration01: AppMigration01)

/**
 * Migrations 03, 06, 08, 09 and 10 each take the DatabaseSessionStore plus one other dependency.
 */
class AppMigration03(
    private val sessionStore: DatabaseSessionStore,
    private val sessionPreferencesStoreFactory: DefaultSessionPreferencesStoreFactory,
)

class AppMigration04(private val announcementService: DefaultAnnouncementService)

class AppMigration05(private val context: Context)

class AppMigration06(private val sessionStore: DatabaseSessionStore, private val matrixSessionCache: MatrixSessionCache)

/**
 * Takes the same DefaultLogFilesRemover as AppMigration01; id 21 of the shared factory builds it.
 */
class AppMigration07(private val logFilesRemover: DefaultLogFilesRemover)

class AppMigration08(private val sessionStore: DatabaseSessionStore, private val workManagerScheduler: DefaultWorkManagerScheduler)

class AppMigration09(private val sessionStore: DatabaseSessionStore, private val baseDirectory: File)

/**
 * Differs from AppMigration09 only in holding a cache directory instead of a base directory.
 */
class AppMigration10(private val sessionStore: DatabaseSessionStore, private val cacheDirectory: File)
