/*
 * Hands the profile state, six optional callbacks of differing arity and the modifier to
 * composer.show under the name UserProfileView, in the order the parameters are declared.
 */
package io.element.android.features.userprofile.shared

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.userprofile.api.UserProfileState

fun UserProfileView(
    state: UserProfileState, onBack: Function0<*>?, onSelect: Function1<*, *>?, onConfirm: Function2<*, *, *>?, onCancel: Function0<*>?,
    onSubmit: Function2<*, *, *>?, onClose: Function1<*, *>?, modifier: Modifier, composer: GapComposer, `$changed`: Int,
) = composer.show("UserProfileView", state, onBack, onSelect, onConfirm, onCancel, onSubmit, onClose, modifier)
