/*
 * Holds the captured arguments for one of seven composables and, when invoked with a composer,
 * calls that composable again with them. Each constructor stores its arguments in the shared slots
 * and fixes classId. The invoke method switches on classId to pick the target and casts each slot
 * back to the type that constructor took. The same slot holds different kinds of value per screen,
 * so the casts in invoke must stay in step with each constructor's parameter order. The flags word
 * is always passed on with its lowest bit set.
 */
package io.element.android.features.joinroom.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.element.android.emojibasebindings.Emoji
import io.element.android.features.securebackup.impl.root.SecureBackupRootState
import io.element.android.features.securebackup.impl.root.SecureBackupRootView
import io.element.android.features.space.impl.settings.SpaceSettingsState
import io.element.android.features.space.impl.settings.SpaceSettingsView
import io.element.android.features.startchat.impl.root.StartChatState
import io.element.android.features.startchat.impl.root.StartChatView
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.features.userprofile.shared.UserProfileView
import io.element.android.libraries.designsystem.components.dialogs.SaveChangesDialog
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * Shared recomposition lambda: [classId] selects which composable is invoked
 * with the captured arguments.
 */
class JoinRoomViewLambda14 : Function2<Any, Any, Any?> {
    /**
     * Selects the branch in invoke: 3, 4, 5 and 6 are fixed by their own constructors, while the
     * generic constructor takes the value from its caller. Any value outside 0 to 5 reaches the
     * EmojiResults branch.
     */
    val classId: Int;

    /**
     * First payload slot, which holds a screen state for cases 0 to 4, a String for case 5 and an
     * ImmutableList for case 6.
     */
    val value: Any?;
    val onBack: Function0<*>?;
    val onCancel: Function<*>?;
    val onConfirm: Function<*>?;
    /**
     * Despite its name, this holds a String in case 5 and an Emoji in case 6, and a callback of
     * varying arity elsewhere.
     */
    val onSubmit: Any?;
    /**
     * Holds a String in case 5 and an ImmutableSet in case 6; otherwise it is a callback whose
     * arity depends on the screen.
     */
    val onClose: Any?;
    val onSelect: Any?;
    /**
     * Typed Any so that case 6 can keep a Function4 here instead of a Modifier.
     */
    val modifier: Any?;
    /**
     * Changed-bits word forwarded to the target composable; invoke ORs in bit 0 before handing it
     * to updateChangedFlags.
     */
    val flags: Int;

    /**
     * Captures the StartChatView arguments, where onSelect is the only one-argument callback,
     * matching the order used when case 3 passes them back.
     */
    constructor(
        state: StartChatState?,
        onBack: Function0<*>?,
        onCancel: Function0<*>?,
        onSelect: Function1<*, *>?,
        onConfirm: Function0<*>?,
        onSubmit: Function0<*>?,
        onClose: Function0<*>?,
        modifier: Modifier?,
        flags: Int
    ) {
        this.classId = 3;
        this.value = state;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Captures the UserProfileView arguments with mixed callback arities: onConfirm and onSubmit
     * take two arguments and onClose takes one, and invoke casts them back to exactly these types.
     */
    constructor(
        state: UserProfileState?,
        onBack: Function0<*>?,
        onSelect: Function1<*, *>?,
        onConfirm: Function2<*, *, *>?,
        onCancel: Function0<*>?,
        onSubmit: Function2<*, *, *>?,
        onClose: Function1<*, *>?,
        modifier: Modifier?,
        flags: Int
    ) {
        this.classId = 4;
        this.value = state;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.modifier = modifier;
        this.flags = flags;
    }

    /** Used for the join room (0), secure backup root (1) and space settings (2) screens. */
    constructor(
        value: Any?,
        onBack: Function0<*>?,
        onCancel: Function0<*>?,
        onConfirm: Function0<*>?,
        onSubmit: Function0<*>?,
        onClose: Function0<*>?,
        onSelect: Function<*>?,
        modifier: Modifier?,
        flags: Int,
        classId: Int
    ) {
        // The caller must pass 0, 1 or 2 here, since invoke casts value back to the state type of
        // the screen that number selects.
        this.classId = classId;
        this.value = value;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Captures the SaveChangesDialog arguments, with the four String parameters stored in value,
     * onSubmit, onClose and onSelect in that order.
     */
    constructor(
        onBack: Function0<*>?,
        onCancel: Function0<*>?,
        onConfirm: Function0<*>?,
        modifier: Modifier?,
        value: String?,
        onSubmit: String?,
        onClose: String?,
        onSelect: String?,
        flags: Int
    ) {
        this.classId = 5;
        this.onBack = onBack;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.value = value;
        this.onSubmit = onSubmit;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    /**
     * Captures the EmojiResults arguments; classId 6 has no branch of its own and is served by the
     * else case in invoke.
     */
    constructor(
        value: ImmutableList<*>?,
        onSelect: Function1<*, *>?,
        onCancel: Function1<*, *>?,
        onConfirm: Function1<*, *>?,
        onSubmit: Emoji?,
        onBack: Function0<*>?,
        onClose: ImmutableSet<*>?,
        modifier: Function4<*, *, *, *, *>?,
        flags: Int
    ) {
        this.classId = 6;
        this.value = value;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onClose = onClose;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Runs the captured composable in the composer passed as p1 and returns Unit in every branch;
     * p1 must be a GapComposer, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        when (this.classId) {
            0 -> {
                // In every branch, flags or 1 sets bit 0 before updateChangedFlags runs. For
                // example, flags 4 becomes 5, while an odd value such as 7 is unchanged.
                val composer = p1 as GapComposer
                // Among the three screens built by the generic constructor, only this one casts
                // modifier as nullable and passes onSelect as a one-argument callback.
                JoinRoomView(
                    value as JoinRoomState,
                    onBack as Function0<*>?,
                    onCancel as Function0<*>?,
                    onConfirm as Function0<*>?,
                    onSubmit as Function0<*>?,
                    onClose as Function0<*>?,
                    onSelect as Function1<*, *>?,
                    modifier as Modifier?,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }

            1 -> {
                val composer = p1 as GapComposer
                // Secure backup here and space settings in case 2 take the same seven
                // zero-argument callbacks in the same order. Modifier is cast as non-null, so it
                // must be set whenever classId is 1 to 5.
                SecureBackupRootView(
                    value as SecureBackupRootState,
                    onBack as Function0<*>?,
                    onCancel as Function0<*>?,
                    onConfirm as Function0<*>?,
                    onSubmit as Function0<*>?,
                    onClose as Function0<*>?,
                    onSelect as Function0<*>?,
                    modifier as Modifier,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }

            2 -> {
                val composer = p1 as GapComposer
                SpaceSettingsView(
                    value as SpaceSettingsState,
                    onBack as Function0<*>?,
                    onCancel as Function0<*>?,
                    onConfirm as Function0<*>?,
                    onSubmit as Function0<*>?,
                    onClose as Function0<*>?,
                    onSelect as Function0<*>?,
                    modifier as Modifier,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }

            3 -> {
                val composer = p1 as GapComposer
                // The argument order differs from the slot names: onSelect goes fourth, ahead of
                // onConfirm, as the StartChatState constructor took them.
                StartChatView(
                    value as StartChatState,
                    onBack as Function0<*>?,
                    onCancel as Function0<*>?,
                    onSelect as Function1<*, *>?,
                    onConfirm as Function0<*>?,
                    onSubmit as Function0<*>?,
                    onClose as Function0<*>?,
                    modifier as Modifier,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }

            4 -> {
                val composer = p1 as GapComposer
                // The casts repeat the UserProfileState constructor's types, so a callback stored
                // with another arity fails here rather than at construction.
                UserProfileView(
                    value as UserProfileState,
                    onBack as Function0<*>?,
                    onSelect as Function1<*, *>?,
                    onConfirm as Function2<*, *, *>?,
                    onCancel as Function0<*>?,
                    onSubmit as Function2<*, *, *>?,
                    onClose as Function1<*, *>?,
                    modifier as Modifier,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }

            5 -> {
                val composer = p1 as GapComposer
                // The four strings are passed after modifier, mirroring the constructor order, and
                // each is cast as a non-null String, so none may be null.
                SaveChangesDialog(
                    onBack as Function0<*>?,
                    onCancel as Function0<*>?,
                    onConfirm as Function0<*>?,
                    modifier as Modifier,
                    value as String,
                    onSubmit as String,
                    onClose as String,
                    onSelect as String,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }

            else -> {
                // This branch is also reached for any classId not listed above; onSubmit is cast
                // as a nullable Emoji and modifier as a four-argument function.
                val composer = p1 as GapComposer
                EmojiResults(
                    value as ImmutableList<*>,
                    onSelect as Function1<*, *>?,
                    onCancel as Function1<*, *>?,
                    onConfirm as Function1<*, *>?,
                    onSubmit as Emoji?,
                    onBack as Function0<*>?,
                    onClose as ImmutableSet<*>?,
                    modifier as Function4<*, *, *, *, *>?,
                    composer,
                    updateChangedFlags(flags or 1)
                )
                return Unit
            }
        }
    }
}
