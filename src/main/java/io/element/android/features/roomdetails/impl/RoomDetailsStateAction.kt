/*
 * Small callbacks over Compose MutableState holders. They include setters that write a fixed true
 * or false, toggles, a section selector, and readers that derive a value from the current state
 * each time they run. Nothing is cached between calls, so a reader reflects writes made by the
 * setters or by any other code that holds the same state object. The poll readers share one set of
 * answer-count limits. The avatar readers build their action list from whether an avatar string is
 * present.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.element.android.features.poll.impl.create.Answer
import io.element.android.features.poll.impl.create.PollFormState
import io.element.android.features.roomdetails.impl.members.SelectedSection
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.ui.media.AvatarAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

private class RoomDetailsStateAction(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction2(
    private val state: MutableState<PollFormState>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // This returns true while fewer than 20 answers exist. With 19 answers it allows one more,
        // and with 20 it returns false.
        return state.value.answers.size < 20
    }
}

private class RoomDetailsStateAction3(
    private val state: MutableState<PollFormState>,
) : () -> ImmutableList<Answer> {
    override fun invoke(): ImmutableList<Answer> {
        val answers = state.value.answers
        // Every answer gets the same removable flag, computed from the total count. With 3 answers
        // all are removable and with 2 none is, so removal is offered only while the list holds
        // more than 2.
        return answers.map { answer ->
            Answer(
                answer = answer,
                isRemovable = answers.size > 2
            )
        }.toImmutableList()
    }
}

private class RoomDetailsStateAction4(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction5(
    private val state: MutableState<PollFormState>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val value = state.value
        // All three checks must hold. A question made only of spaces fails, as do 2 answers where
        // one is blank. An empty answer list fails the size check, even though all() alone would
        // pass it.
        return value.question.isNotBlank() && value.answers.size >= 2
            && value.answers.all { it.isNotBlank() }
    }
}

private class RoomDetailsStateAction6(
    private val state: MutableState<String?>,
) : () -> ImmutableList<AvatarAction> {
    override fun invoke(): ImmutableList<AvatarAction> {
        return listOf(
            AvatarAction.TakePhoto,
            AvatarAction.ChoosePhoto,
            if (state.value != null)
                AvatarAction.Remove
            else
                null
        ).filterNotNull().toImmutableList()
    }
}

private class RoomDetailsStateAction7(
    private val state: MutableState<String?>,
) : () -> ImmutableList<AvatarAction> {
    override fun invoke(): ImmutableList<AvatarAction> {
        // The same list rule applies here, over a separate state holder.
        return listOf(
            AvatarAction.TakePhoto,
            AvatarAction.ChoosePhoto,
            if (state.value != null)
                AvatarAction.Remove
            else
                null
        ).filterNotNull().toImmutableList()
    }
}

private class RoomDetailsStateAction8(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction9(
    private val state: MutableState<RoomInfo>,
) : () -> Long {
    override fun invoke(): Long {
        // This reads joinedMembersCount from the current RoomInfo on each call, not from a value
        // captured earlier.
        return state.value.joinedMembersCount
    }
}

private class RoomDetailsStateAction10(
    private val state: MutableState<RoomInfo>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Comparing with true yields false for any other value, including null if the property
        // allows it, so the result is never null.
        return state.value.isEncrypted == true
    }
}

private class RoomDetailsStateAction11(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction12(
    private val mutableState: MutableState<SelectedSection?>,
) : () -> Unit {
    override fun invoke() {
        // This selects the members section, replacing any earlier selection or null.
        mutableState.value = SelectedSection.MEMBERS
    }
}

private class RoomDetailsStateAction13(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The toggle reads and then writes the same state, so two calls in a row restore the
        // starting value.
        mutableState.value = !mutableState.value
    }
}

private class RoomDetailsStateAction14(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // This is the same toggle over a separate flag.
        mutableState.value = !mutableState.value
    }
}

private class RoomDetailsStateAction15(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction16(
    private val state: MutableState<PollFormState>,
) : () -> MutableState<PollFormState> {
    override fun invoke(): MutableState<PollFormState> {
        // Each call wraps the current form in a new state holder. Values later assigned to either
        // holder do not appear in the other, because they are distinct state objects.
        return mutableStateOf(state.value)
    }
}

private class RoomDetailsStateAction17(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

/**
 * From here on the setters only write a constant. Repeated calls leave the flag unchanged after
 * the first, so calling one twice does no harm.
 */
private class RoomDetailsStateAction18(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction19(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction20(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction21(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction22(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction23(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction24(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction25(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction26(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = true
    }
}

private class RoomDetailsStateAction27(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction28(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction29(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}

private class RoomDetailsStateAction30(
    private val mutableState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        mutableState.value = false
    }
}
