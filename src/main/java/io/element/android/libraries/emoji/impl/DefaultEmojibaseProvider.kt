package io.element.android.libraries.emoji.impl

import android.content.Context
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

/** Gives the emoji picker its emoji data, loaded from the app's [context] in [appCoroutineScope]. */
class DefaultEmojibaseProvider(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val appCoroutineScope: CoroutineScope,
)
