package io.element.android.libraries.mediaupload.impl

import android.content.Context
import io.element.android.libraries.core.coroutine.CoroutineDispatchers

/** Prepares media for upload: compresses, resizes and makes thumbnails. */
class AndroidMediaPreProcessor(
    private val context: Context,
    private val thumbnailFactory: Any?,
    private val imageCompressor: Any?,
    private val videoCompressor: Any?,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val temporaryUriDeleter: Any?,
)
