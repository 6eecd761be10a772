package io.element.android.libraries.usersearch.impl

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Finds Matrix users for the session's [client], through [dataSource]. */
class MatrixUserRepository(
    private val client: RustMatrixClient,
    private val dataSource: MatrixUserListDataSource,
)
