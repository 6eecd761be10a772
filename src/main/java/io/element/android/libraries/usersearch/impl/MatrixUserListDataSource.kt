package io.element.android.libraries.usersearch.impl

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Looks users up through the session's [client]. */
class MatrixUserListDataSource(private val client: RustMatrixClient)
