/*
 * One factory class serves several bindings. Each instance keeps a provider and a classId, and
 * every invoke calls the provider again and builds a fresh object of the type that the id selects.
 * The provided value is cast to what that constructor needs: a Context for most ids, a
 * RustMatrixClient for ids 7 and 8. A provider of the wrong type therefore fails with
 * ClassCastException. Ids without a branch, such as 5, throw IllegalStateException with the
 * message No binding for class id 5.
 */
package io.element.android.x.intent

import android.content.Context
import androidx.work.WorkManager
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.preferences.impl.notifications.NotificationPermissionChecker
import io.element.android.features.preferences.impl.notifications.SystemSettingsOpener
import io.element.android.libraries.androidutils.system.ExternalIntentLauncher
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributorProvider
import io.element.android.libraries.sessionstorage.impl.SessionDatabase
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme
import io.element.android.libraries.usersearch.impl.MatrixUserListDataSource
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService

/** Shared factory for the bindings built from one input, mostly the application context; [classId] selects which object is built. */
class `DefaultIntentProvider$MetroFactory`(
    val context: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    override fun invoke(): Any = when (classId) {
        0 -> DefaultIntentProvider(context() as Context)
        1 -> SystemSettingsOpener(context() as Context)
        2 -> NotificationPermissionChecker(context() as Context)
        3 -> DefaultFetchPushForegroundServiceManager(context() as Context)
        4 -> DefaultUnifiedPushDistributorProvider(context() as Context)
        6 -> SessionDatabase(context() as Context)
        7 -> MentionSpanTheme(context() as RustMatrixClient)
        8 -> MatrixUserListDataSource(context() as RustMatrixClient)
        // WorkManager.getInstance hands back the process-wide WorkManager, so id 9 yields the same
        // object on every call.
        9 -> WorkManager.getInstance(context() as Context)
        10 -> DefaultAppForegroundStateService(context() as Context)
        11 -> ExternalIntentLauncher(context() as Context)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
