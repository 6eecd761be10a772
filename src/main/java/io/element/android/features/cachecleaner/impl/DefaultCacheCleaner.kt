package io.element.android.features.cachecleaner.impl

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** Empties the app's cache directory. */
class DefaultCacheCleaner(
    private val scope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val cacheDir: File,
)
