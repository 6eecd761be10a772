package io.element.android.libraries.preferences.impl.store

import android.content.Context
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver

/** Creates each session's preference store. */
class DefaultSessionPreferencesStoreFactory(
    private val context: Context,
    private val sessionObserver: DefaultSessionObserver,
)
