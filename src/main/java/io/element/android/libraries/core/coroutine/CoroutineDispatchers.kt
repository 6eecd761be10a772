package io.element.android.libraries.core.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatchers the app's services run their work on. */
class CoroutineDispatchers(val io: CoroutineDispatcher)
