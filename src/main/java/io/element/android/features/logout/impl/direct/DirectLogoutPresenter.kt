package io.element.android.features.logout.impl.direct

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService

/** Presents the direct logout dialog, warning about keys not yet backed up. */
class DirectLogoutPresenter(
    private val client: RustMatrixClient,
    private val encryptionService: RustEncryptionService,
)
