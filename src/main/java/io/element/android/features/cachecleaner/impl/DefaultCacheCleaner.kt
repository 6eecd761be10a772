package io.element.android.features.cachecleaner.impl

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** The app's cache cleaner: holds the scope, dispatchers and cache directory it is built with; no file asks it to clean. */
class DefaultCacheCleaner(
    private val scope: CoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val cacheDir: File,
)
