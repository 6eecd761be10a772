package io.element.android.features.linknewdevice.impl

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Links a new mobile device to the session. */
class LinkNewMobileHandler(private val client: RustMatrixClient)
