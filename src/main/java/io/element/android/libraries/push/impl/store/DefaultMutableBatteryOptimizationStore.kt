package io.element.android.libraries.push.impl.store

/** Stores the battery optimization state, in the push data store. */
class DefaultMutableBatteryOptimizationStore(private val pushDataStore: DefaultPushDataStore)
