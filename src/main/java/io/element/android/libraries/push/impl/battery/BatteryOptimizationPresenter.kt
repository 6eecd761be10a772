package io.element.android.libraries.push.impl.battery

import io.element.android.libraries.push.impl.store.DefaultMutableBatteryOptimizationStore
import io.element.android.libraries.push.impl.store.DefaultPushDataStore

/** Presents the advice to turn battery optimization off, for the room list. */
class BatteryOptimizationPresenter(
    private val pushDataStore: DefaultPushDataStore,
    private val batteryOptimizationStore: DefaultMutableBatteryOptimizationStore,
    private val batteryOptimization: Any?,
)
