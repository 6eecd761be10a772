/*
 * Hands the root state, six optional callbacks and the modifier, in that order, to composer.show
 * under the name SecureBackupRootView; SecureBackupRootState is an empty class with no members.
 */
package io.element.android.features.securebackup.impl.root

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class SecureBackupRootState

fun SecureBackupRootView(
    state: SecureBackupRootState, onBack: Function0<*>?, onCancel: Function0<*>?, onConfirm: Function0<*>?, onSubmit: Function0<*>?,
    onClose: Function0<*>?, onSelect: Function0<*>?, modifier: Modifier, composer: GapComposer, `$changed`: Int,
) = composer.show("SecureBackupRootView", state, onBack, onCancel, onConfirm, onSubmit, onClose, onSelect, modifier)
