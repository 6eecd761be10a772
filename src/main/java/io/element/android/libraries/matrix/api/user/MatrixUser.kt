/*
 * A Matrix user, identified only by its user id.
 */
package io.element.android.libraries.matrix.api.user

import io.element.android.libraries.matrix.api.core.UserId

data class MatrixUser(val userId: UserId)
