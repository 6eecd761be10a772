package io.element.android.features.call.impl.pip

import dev.chrisbanes.haze.Pool

/** Presents the call screen's picture-in-picture mode. */
class PictureInPicturePresenter(private val pipSupportProvider: Pool)
