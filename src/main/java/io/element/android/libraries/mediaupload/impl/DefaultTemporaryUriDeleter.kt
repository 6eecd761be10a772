package io.element.android.libraries.mediaupload.impl

import android.content.Context

/** Deletes the temporary files that media uploads leave. */
class DefaultTemporaryUriDeleter(private val context: Context)
