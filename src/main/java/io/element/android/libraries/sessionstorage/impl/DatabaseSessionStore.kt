package io.element.android.libraries.sessionstorage.impl

import io.element.android.libraries.core.coroutine.CoroutineDispatchers

/** Stores the signed-in sessions in their database. */
class DatabaseSessionStore(
    private val database: SessionDatabase?,
    private val dispatchers: CoroutineDispatchers?,
) {
    constructor() : this(null, null)
}
