package io.element.android.features.lockscreen.impl.device

import dev.zacsweers.metro.internal.Factory

/** Holds the callback of a device unlock in progress. */
class DeviceUnlockCallbackHolder {
    class MetroFactory : Factory<DeviceUnlockCallbackHolder> {
        override fun invoke() = DeviceUnlockCallbackHolder()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
