package io.element.android.libraries.push.impl.notifications

import android.content.Context
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider

/** Loads the images notifications show. */
class DefaultNotificationBitmapLoader(
    private val context: Context,
    private val sdkIntProvider: DefaultBuildVersionSdkIntProvider,
)
