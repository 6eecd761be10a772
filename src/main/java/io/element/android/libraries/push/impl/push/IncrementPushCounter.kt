package io.element.android.libraries.push.impl.push

import io.element.android.libraries.push.impl.store.DefaultPushDataStore

/** Counts the pushes the push handler receives, in the push data store. */
class IncrementPushCounter(private val pushDataStore: DefaultPushDataStore)
