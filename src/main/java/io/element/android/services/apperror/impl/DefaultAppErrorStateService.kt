package io.element.android.services.apperror.impl

import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Holds the error the app shows. */
class DefaultAppErrorStateService(
    private val stringProvider: AndroidStringProvider,
)
