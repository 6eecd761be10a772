/*
 * Runs as an Android service that cannot be bound, since onBind returns null; on creation it asks
 * the application's graph to fill its five lateinit fields, so they are usable only after onCreate
 * has run.
 */
package io.element.android.features.location.impl.live.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.compose.ui.autofill.PlatformAutofillManagerImpl
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.x.ElementXApplication
import kotlinx.coroutines.CoroutineScope

/** The foreground service that keeps live location shares running; the app graph fills its fields. */
class LiveLocationSharingService : Service() {
    /**
     * Set by the graph's inject call in onCreate; reading any of these fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coordinator: LiveLocationSharingCoordinator
    lateinit var notificationCreator: PlatformAutofillManagerImpl
    lateinit var appPreferencesStore: DefaultAppPreferencesStore
    lateinit var appForegroundStateService: DefaultAppForegroundStateService
    lateinit var appCoroutineScope: CoroutineScope

    override fun onCreate() {
        super.onCreate()
        (application as ElementXApplication).appGraph.inject(this)
    }

    override fun onBind(intent: Intent): IBinder? = null
}
