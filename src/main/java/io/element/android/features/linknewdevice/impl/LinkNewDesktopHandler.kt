package io.element.android.features.linknewdevice.impl

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Links a new desktop device to the session. */
class LinkNewDesktopHandler(private val client: RustMatrixClient)
