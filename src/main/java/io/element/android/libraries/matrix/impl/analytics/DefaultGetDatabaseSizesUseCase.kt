package io.element.android.libraries.matrix.impl.analytics

import io.element.android.libraries.matrix.api.MatrixClientProvider

/** Measures the sizes of the sessions' databases. */
class DefaultGetDatabaseSizesUseCase(private val matrixClientProvider: MatrixClientProvider)
