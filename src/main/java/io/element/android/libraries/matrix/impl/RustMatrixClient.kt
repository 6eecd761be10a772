/*
 * Each client builds its own services once, at construction, and exposes them as read-only
 * properties, so every reader of one client shares the same instances. deviceId has a default when
 * the caller does not pass one.
 */
package io.element.android.libraries.matrix.impl

import io.element.android.libraries.matrix.api.core.DeviceId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.matrix.impl.roomdirectory.RustRoomDirectoryService
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A signed-in session's client and the services it runs for the session. */
class RustMatrixClient(val mediaLoader: RustMediaLoader, val sessionId: UserId, val deviceId: DeviceId = DeviceId("")) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope;
     * work runs on Dispatchers.Default unless a launch chooses another dispatcher.
     */
    val sessionCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val encryptionService = RustEncryptionService()
    val mediaPreviewService = RustMediaPreviewService()
    val notificationSettingsService = RustNotificationSettingsService()
    val roomDirectoryService = RustRoomDirectoryService()
    val roomListService = RustRoomListService()
    val sessionVerificationService = RustSessionVerificationService()
    val syncService = RustSyncService()
}
