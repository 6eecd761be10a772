package io.element.android.libraries.indicator.impl

import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService

/** Tells whether the session needs the user's attention, for the badges that show it. */
class DefaultIndicatorService(
    private val sessionVerificationService: RustSessionVerificationService,
    private val encryptionService: RustEncryptionService,
)
