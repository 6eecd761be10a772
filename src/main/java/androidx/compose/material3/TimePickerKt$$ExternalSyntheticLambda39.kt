/*
 * Bundles several two-argument composable callbacks into one class. Each instance holds three
 * objects, an Int and two Booleans. `invoke` casts them back to their types and passes them, with
 * the composer from its first argument, to a single composable function. The second `invoke`
 * argument is never read; the changed mask passed on comes from the captured values. Each
 * constructor puts its arguments into different slots. For example, a Modifier goes in first for
 * bodies 0 to 3, but first holds the ExoPlayer for body 5, so a body's casts only match the
 * constructor written for it.
 */
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.unit.GroupHeaderView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.Data

import io.element.android.features.home.impl.components.AccountIcon
import io.element.android.libraries.designsystem.theme.components.DecorationBox
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.mediaviewer.impl.local.player.MediaPlayerControllerState
import io.element.android.libraries.mediaviewer.impl.local.video.ExoPlayerLifecycleHelper

/**
 * Merged composable lambda bodies; [classId] selects the body that [invoke] runs.
 * [changed] holds the `$changed` mask, except for class 0 where it is passed to [ClockText] as is.
 */
class `TimePickerKt$$ExternalSyntheticLambda39` private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val changed: Int,
    val firstFlag: Boolean,
    val third: Any?,
    val secondFlag: Boolean,
) : (Any?, Any?) -> Any? {
    /**
     * Fixes classId at 0. number is stored in the changed slot, and ignoredFlags is discarded.
     */
    constructor(
        modifier: Modifier,
        state: AnalogTimePickerState,
        number: Int,
        firstFlag: Boolean,
        owner: FocusOwner,
        secondFlag: Boolean,
        ignoredFlags: Int,
    ) : this(0, modifier, state, number, firstFlag, owner, secondFlag)

    /**
     * Fixes classId at 5, which the default branch handles. The listener goes in second and the
     * controller state in third.
     */
    constructor(
        player: ExoPlayer,
        firstFlag: Boolean,
        secondFlag: Boolean,
        listener: Player.Listener,
        state: MediaPlayerControllerState,
        changed: Int,
    ) : this(5, player, listener, changed, firstFlag, state, secondFlag)

    /**
     * The caller chooses classId. Body 1 casts value to MatrixUser and body 2 casts it to String,
     * so value must match the id passed in.
     */
    constructor(
        value: Any?,
        firstFlag: Boolean,
        secondFlag: Boolean,
        function: Function0<*>,
        modifier: Modifier,
        changed: Int,
        classId: Int,
    ) : this(classId, modifier, value, changed, firstFlag, function, secondFlag)

    /**
     * Fixes classId at 4. text goes in first, the function in second and the composable content in
     * third.
     */
    constructor(
        firstFlag: Boolean,
        text: String,
        secondFlag: Boolean,
        function: Function0<*>,
        content: ComposableLambdaImpl,
        changed: Int,
    ) : this(4, text, function, changed, firstFlag, content, secondFlag)

    /**
     * Fixes classId at 3. function goes in second and otherFunction in third, which is the order
     * CreatorView receives them.
     */
    constructor(
        firstFlag: Boolean,
        secondFlag: Boolean,
        function: Function0<*>,
        otherFunction: Function0<*>,
        modifier: Modifier,
        changed: Int,
    ) : this(3, modifier, function, changed, firstFlag, otherFunction, secondFlag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any {
        when (classId) {
            0 -> {
                // This body passes updateChangedFlags(1) no matter what changed holds, because
                // changed is used here as an ordinary argument.
                ClockText(
                    first as Modifier,
                    second as AnalogTimePickerState,
                    changed,
                    firstFlag,
                    third as FocusOwner,
                    secondFlag,
                    composerArg as GapComposer,
                    updateChangedFlags(1),
                )
            }

            // `changed or 1` sets the lowest bit before the mask is passed on; for example, a
            // changed value of 6 becomes 7.
            1 -> {
                AccountIcon(
                    second as MatrixUser,
                    firstFlag,
                    secondFlag,
                    third as () -> Unit,
                    first as Modifier,
                    composerArg as GapComposer,
                    updateChangedFlags(changed or 1),
                )
            }

            2 -> {
                GroupHeaderView(
                    second as String,
                    firstFlag,
                    secondFlag,
                    third as () -> Unit,
                    first as Modifier,
                    composerArg as GapComposer,
                    updateChangedFlags(changed or 1),
                )
            }

            3 -> {
                Data.Companion.CreatorView(
                    firstFlag,
                    secondFlag,
                    second as () -> Unit,
                    third as () -> Unit,
                    first as Modifier,
                    composerArg as GapComposer,
                    updateChangedFlags(changed or 1),
                )
            }

            4 -> {
                DecorationBox(
                    firstFlag,
                    first as String,
                    secondFlag,
                    second as () -> Unit,
                    third as ComposableLambdaImpl,
                    composerArg as GapComposer,
                    updateChangedFlags(changed or 1),
                )
            }

            else -> {
                // Handles classId 5 and any other value not matched above.
                ExoPlayerLifecycleHelper(
                    first as ExoPlayer,
                    firstFlag,
                    secondFlag,
                    second as Player.Listener,
                    third as MediaPlayerControllerState,
                    composerArg as GapComposer,
                    updateChangedFlags(changed or 1),
                )
            }
        }
        // Every body calls a composable and returns Unit.
        return Unit
    }
}
