/*
 * Holds the arguments for one of three composable calls (a markdown text composer, an avatar list
 * item or a filled text field) and replays the chosen call when invoked with a composer and change
 * flags. The private primary constructor stores a classId, eight untyped slots and one Boolean
 * slot. Each public constructor maps its parameters into those slots in its own order. invoke
 * switches on classId and casts the slots back to the types that constructor placed there, so each
 * constructor's mapping and its invoke branch must change together.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarType.Room
import io.element.android.libraries.designsystem.components.list.AvatarListItem
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.FilledTextField
import io.element.android.libraries.designsystem.theme.components.ListItemStyle
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState
import io.element.android.libraries.textcomposer.model.TextEditorState.Markdown

/**
 * sixth is the only typed slot. It is a Boolean that holds the flag in case 0 and enabled in cases
 * 1 and 2.
 */
class TextComposerLambda5 private constructor(
    val classId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Boolean,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?,
) : Function2<Any?, Any?, Any?> {

    // Lambda 0: Markdown editor branch
    constructor(
        state: TextEditorState,
        mode: MessageComposerMode,
        action: Function0<*>,
        text: String,
        handler: Function1<*, *>,
        flag: Boolean,
        secondAction: Function0<*>,
        secondHandler: Function1<*, *>,
        thirdHandler: Function1<*, *>,
    ) : this(0, state, mode, action, text, handler, flag, secondAction, secondHandler, thirdHandler)

    // Lambda 1: AvatarListItem branch
    constructor(
        data: AvatarData,
        room: Room,
        text: String,
        modifier: Modifier,
        secondaryText: String,
        content: ListItemContent,
        enabled: Boolean,
        style: ListItemStyle,
        onClick: Function0<*>,
        flags: Int,
    ) : this(1, data, room, onClick, text, secondaryText, enabled, modifier, content, style)

    // Lambda 2: FilledTextField branch
    constructor(
        state: TextFieldState,
        modifier: Modifier,
        enabled: Boolean,
        style: TextStyle,
        decoration: Function2<*, *, *>,
        options: KeyboardOptions,
        limits: TextFieldLineLimits,
        shape: Shape,
        colors: TextFieldColors,
        flags: Int,
    ) : this(2, state, modifier, style, options, limits, enabled, decoration, shape, colors)

    /**
     * The public constructors pass 0, 1 or 2, and any classId other than 0 or 1 takes the
     * FilledTextField branch.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val state = first as TextEditorState
                val mode = second as MessageComposerMode
                val action = third as Function0<*>
                val text = fourth as String
                val handler = fifth as Function1<*, *>
                val secondAction = seventh as Function0<*>
                val secondHandler = eighth as Function1<*, *>
                val thirdHandler = ninth as Function1<*, *>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // This uses the same skip test as the rich-text composer: the body runs unless the
                // flags allow skipping, in which case the previous output is kept.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // The style is derived from whether state has focus, and it is computed first
                    // so the content lambda can capture it.
                    val style = composerStyle(state.hasFocus(), composer)
                    // state is cast to Markdown without a check, so this branch expects a markdown
                    // state. The box counts as empty when the field's text has length 0. Null is
                    // passed as the modifier, whereas the rich-text branch builds a clickable one.
                    TextInputBox(
                        mode,
                        action,
                        (state as Markdown).state.text.value.length == 0,
                        null,
                        rememberComposableLambda(
                            316485244,
                            true,
                            TextComposerLambda17(state, text, handler, sixth, secondAction, secondHandler, style, thirdHandler),
                            composer,
                        ),
                        composer,
                        24576,
                        8,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerArg as GapComposer
                changedArg as Int
                // Slots are read in AvatarListItem's parameter order: fourth is the text, fifth
                // the secondary text, seventh the modifier and third the onClick. This undoes the
                // second constructor's mapping.
                AvatarListItem(
                    first as AvatarData,
                    second as Room,
                    fourth as String,
                    seventh as Modifier,
                    fifth as String,
                    eighth as ListItemContent,
                    sixth,
                    ninth as ListItemStyle,
                    third as Function0<*>,
                    composer,
                    updateChangedFlags(9),
                )
            }
            else -> {
                val composer = composerArg as GapComposer
                changedArg as Int
                // enabled comes from sixth and the decoration from seventh. The other arguments
                // follow the slot assignment made by the third constructor.
                FilledTextField(
                    first as TextFieldState,
                    second as Modifier,
                    sixth,
                    third as TextStyle,
                    seventh as Function2<*, *, *>,
                    fourth as KeyboardOptions,
                    fifth as TextFieldLineLimits,
                    eighth as Shape,
                    ninth as TextFieldColors,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
        return Unit
    }
}
