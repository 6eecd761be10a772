/*
 * Zero-argument callbacks that link Compose MutableState holders to event handlers. Some read the
 * current state value at call time and pass it on, so the handler sees what the state holds when
 * the callback runs, not when it was built. Others reset the state first and then send a matching
 * event, so the stored value and the handler agree. Each class keeps a reference to its state
 * holder rather than a snapshot of the value.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.MutableState
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderEvents
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordEvents
import io.element.android.libraries.preferences.api.store.VideoCompressionPreset
import androidx.compose.ui.text.input.TextFieldValue

private class RoomDetailsInputAction(
    private val mutableState: MutableState<Boolean>,
    private val function: (RoomDetailsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the Edit action is sent, so any code that reads it during the
        // handler already sees false.
        mutableState.value = false
        function(RoomDetailsAction.Edit)
    }
}

private class RoomDetailsInputAction2(
    private val mutableState: MutableState<String>,
    private val function: (ConfirmAccountProviderEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Both the local text and the event carry the empty string, which keeps the state and the
        // handler's view of the input in step.
        mutableState.value = ""
        function(ConfirmAccountProviderEvents.UserInputChanged(""))
    }
}

private class RoomDetailsInputAction3(
    private val state: MutableState<Boolean>,
    private val function: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        function(state.value)
    }
}

private class RoomDetailsInputAction4(
    private val state: MutableState<Boolean>,
    private val function: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        function(state.value)
    }
}

private class RoomDetailsInputAction5(
    private val state: MutableState<VideoCompressionPreset>,
    private val function: (VideoCompressionPreset) -> Unit,
) : () -> Unit {
    override fun invoke() {
        function(state.value)
    }
}

private class RoomDetailsInputAction6(
    private val state: MutableState<VideoCompressionPreset>,
    private val function: (VideoCompressionPreset) -> Unit,
) : () -> Unit {
    override fun invoke() {
        function(state.value)
    }
}

private class RoomDetailsInputAction7(
    private val function: (String) -> Boolean,
    private val textFieldValue: MutableState<TextFieldValue>,
) : Function0<Boolean> {
    /**
     * This takes the plain text of the annotated string, dropping any styling, and returns the
     * handler's Boolean verdict unchanged.
     */
    override fun invoke(): Boolean = function(textFieldValue.value.annotatedString.text)
}

private class RoomDetailsInputAction8(
    private val mutableState: MutableState<Int?>,
    private val function: (Int) -> String,
) : Function0<String?> {
    override fun invoke(): String? {
        val value = mutableState.value
        // A null state returns null without calling the formatter. For example, a stored 3 returns
        // function(3).
        return if (value != null) function(value) else null
    }
}

private class RoomDetailsInputAction9(
    private val function: (String) -> Unit,
    private val textFieldValue: MutableState<TextFieldValue>,
) : () -> Unit {
    override fun invoke() {
        function(textFieldValue.value.annotatedString.text)
    }
}

private class RoomDetailsInputAction10(
    private val mutableState: MutableState<String>,
    private val function: (LoginPasswordEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // This uses the same clear-then-send order as the account provider reset, here for the
        // login field.
        mutableState.value = ""
        function(LoginPasswordEvents.SetLogin(""))
    }
}
