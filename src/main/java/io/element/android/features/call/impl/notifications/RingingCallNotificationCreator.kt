package io.element.android.features.call.impl.notifications

import android.content.Context
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader

/** Builds the notification of a ringing call. */
class RingingCallNotificationCreator(
    private val context: Context,
    private val matrixClientProvider: MatrixSessionCache,
    private val imageLoaderHolder: DefaultImageLoaderHolder,
    private val notificationBitmapLoader: DefaultNotificationBitmapLoader,
)
