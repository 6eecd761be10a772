package io.element.android.libraries.fullscreenintent.impl

import androidx.core.app.NotificationManagerCompat
import io.element.android.libraries.androidutils.system.ExternalIntentLauncher
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider

/** Presents whether the app may show full screen notifications, and asks for it. */
class FullScreenIntentPermissionsPresenter(
    private val sdkIntProvider: DefaultBuildVersionSdkIntProvider,
    private val externalIntentLauncher: ExternalIntentLauncher,
    private val buildMeta: BuildMeta,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val preferencesDataStoreFactory: DefaultPreferencesDataStoreFactory,
)
