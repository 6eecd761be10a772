package io.element.android.features.preferences.impl.advanced

import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import kotlinx.coroutines.CoroutineScope

/** Holds the session's media preview settings and saves their changes. */
class DefaultMediaPreviewConfigStateStore(
    private val sessionCoroutineScope: CoroutineScope,
    private val mediaPreviewService: RustMediaPreviewService,
    private val snackbarDispatcher: SnackbarDispatcher,
)
