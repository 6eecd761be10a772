/*
 * Shows an account icon by passing the user's ID string, the current-account and alert flags, the
 * click callback and the modifier to the composer.
 */
package io.element.android.features.home.impl.components

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.matrix.api.user.MatrixUser

fun AccountIcon(matrixUser: MatrixUser, isCurrentAccount: Boolean, showAlert: Boolean, onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("AccountIcon", matrixUser.userId.value, isCurrentAccount, showAlert, onClick, modifier)
