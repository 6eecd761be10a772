package io.element.android.libraries.designsystem.theme.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

enum class ListItemStyle { Default }

/** A text field: its decorator lays it out, given the inner field that shows the text. */
fun FilledTextField(
    state: TextFieldState, modifier: Modifier, enabled: Boolean, textStyle: TextStyle, decorator: Function2<*, *, *>,
    keyboardOptions: KeyboardOptions, lineLimits: TextFieldLineLimits, shape: Shape, colors: TextFieldColors,
    composer: GapComposer, `$changed`: Int,
) {
    val innerTextField = ComposableLambdaImpl(0, { inner: GapComposer, _: Int -> inner.show("FilledTextField", state.text, enabled, modifier) }, false)
    (decorator as ComposableLambdaImpl)(innerTextField, composer, 0)
}

/** A text field's decoration: its text and flags, then the field itself. */
fun DecorationBox(isError: Boolean, text: String, enabled: Boolean, onClick: () -> Unit, innerTextField: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
    composer.show("DecorationBox", text, isError, enabled, onClick)
    innerTextField(composer, 0)
}
