/*
 * One factory type serves many bindings: each instance pairs a provider with a numeric id, and
 * invoke calls the provider on every call, casts its result and builds or fetches the object for
 * that id. Ids 1, 2, 19, 21 and 26 to 29 treat the provider's result as an Android Context and
 * build from it; ids 6, 7, 10 to 16 and 18 treat it as a RustMatrixClient and return one of its
 * properties.
 */
package io.element.android.libraries.audio.impl

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.webkit.internal.AssetHelper
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.cachestore.impl.CacheDatabase
import io.element.android.libraries.dateformatter.impl.DefaultLocaleChangeObserver
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.mediapickers.impl.DefaultPickerProvider
import io.element.android.libraries.permissions.impl.AndroidPermissionActions
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.db.PushDatabase

/** Shared factory for the bindings built from one input, the application context or the session client; [classId] selects which object is built. */
class `DefaultAudioFocus$MetroFactory`(
    val context: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * The id must match what the provider returns: id 6 with a Context provider fails the cast
     * with ClassCastException, and an unlisted id such as 3 throws IllegalStateException.
     */
    override fun invoke(): Any = when (classId) {
        1 -> CacheDatabase(context() as Context)
        2 -> DefaultLocaleChangeObserver(context() as Context)
        19 -> AssetHelper(context() as Context)
        26 -> AndroidPermissionActions(context() as Context)
        27 -> DefaultPreferencesDataStoreFactory(context() as Context)
        28 -> NotificationManagerCompat.from(context() as Context)
        29 -> PushDatabase(context() as Context)
        // Client ids read properties the client set up once, so repeated calls return the same
        // service objects.
        6 -> (context() as RustMatrixClient).deviceId
        7 -> (context() as RustMatrixClient).encryptionService
        10 -> (context() as RustMatrixClient).mediaPreviewService
        11 -> (context() as RustMatrixClient).notificationSettingsService
        12 -> (context() as RustMatrixClient).roomDirectoryService
        13 -> (context() as RustMatrixClient).roomListService
        14 -> (context() as RustMatrixClient).sessionCoroutineScope
        15 -> (context() as RustMatrixClient).sessionId
        16 -> (context() as RustMatrixClient).sessionVerificationService
        18 -> (context() as RustMatrixClient).syncService
        21 -> DefaultPickerProvider(context() as Context)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
