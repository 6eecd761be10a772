package io.element.android.libraries.push.impl.battery

import android.content.Context
import io.element.android.libraries.androidutils.system.ExternalIntentLauncher

/** The battery optimization state the room list's advice reads, over the system settings it can open. */
class AndroidBatteryOptimization(
    private val context: Context,
    private val externalIntentLauncher: ExternalIntentLauncher,
)
