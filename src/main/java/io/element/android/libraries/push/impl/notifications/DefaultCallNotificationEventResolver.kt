/*
 * Holds a string provider, the app foreground state service and a Matrix client provider as public
 * read-only properties, and declares no methods.
 */
package io.element.android.libraries.push.impl.notifications

import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

class DefaultCallNotificationEventResolver(
    val stringProvider: AndroidStringProvider,
    val appForegroundStateService: DefaultAppForegroundStateService,
    val clientProvider: MatrixClientProvider,
)
