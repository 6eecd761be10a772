/*
 * Runs text composer lambda classes against a GapComposer and checks what they record.
 * TextComposerLambda4 and TextComposerLambda5 each have several constructors, and the argument
 * list chosen decides which component is drawn: a rich or markdown input box, the onboarding
 * screen, an avatar list item or a filled text field. Elements are compared by their string form
 * or by the arguments they were given.
 */
package io.element.android.libraries.textcomposer

import android.view.View
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import io.element.android.features.login.impl.screens.onboarding.OnBoardingState
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarType
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.ListItemStyle
import io.element.android.libraries.textcomposer.model.MarkdownTextEditorState
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.RichTextEditorState
import io.element.android.libraries.textcomposer.model.TextEditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextComposerLambdasTest {
    /**
     * Invokes a composable lambda with a new composer and a 0 flag, and returns the elements it
     * recorded.
     */
    private fun shown(lambda: (Any?, Any?) -> Any?) = GapComposer().also { lambda(it, 0) }.shown
    /**
     * No-op callbacks with zero and one argument, for slots the tests do not check.
     */
    private val none = {}
    private val ignore = { _: Any? -> }

    @Test
    fun richInputBoxAndOnboarding() {
        val rich = RichTextEditorState("", false)
        val state = TextEditorState.Rich(rich)
        val box = shown(TextComposerLambda4(CoroutineScope(Dispatchers.Unconfined), state, View(RuntimeEnvironment.getApplication()), MessageComposerMode.Normal,
            none, "Message…", { _: Any?, _: Any? -> }, none, ignore, ignore, ignore))
        assertEquals("[TextInputBox[true], RichTextEditor[, Message…]]", box.toString())
        // Clicking the input box gives the rich editor focus, as hasFocus shows afterwards.
        box[0].click()
        assertTrue(rich.hasFocus)

        // Seven actions that each return their own number, so each can be told apart after passing
        // through the screen.
        val actions = (1..7).map { i -> { i } }
        val onboarding = shown(TextComposerLambda4(OnBoardingState(), actions[0], actions[1], actions[2], ignore, actions[3], ignore, actions[4], actions[5], actions[6], Modifier, 0)).single()
        // filterIsInstance checks only the erased Function0 type, so the one-argument ignore
        // callbacks drop out and the seven actions come back in argument order.
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7), onboarding.given.filterIsInstance<() -> Int>().map { it() })
    }

    @Test
    fun markdownBoxAvatarItemAndFilledTextField() {
        val markdown = TextEditorState.Markdown(MarkdownTextEditorState("Hello", true))
        val box = shown(TextComposerLambda5(markdown, MessageComposerMode.Normal, none, "Message…", ignore, true, none, ignore, ignore))
        // This markdown box records false where the rich box recorded true, followed by the
        // markdown input with its text and placeholder.
        assertEquals("[TextInputBox[false], MarkdownTextInput[Hello, Message…, true]]", box.toString())

        var clicked = false
        // The list item records the room name, the subtitle and its flag. Clicking it runs the
        // onClick lambda, the last argument before the 0 flag.
        val item = shown(TextComposerLambda5(AvatarData("!r", "Room"), AvatarType.Room(), "Room", Modifier, "3 members", ListItemContent.Text("›"), true, ListItemStyle.Default, { clicked = true }, 0)).single()
        assertEquals("AvatarListItem[Room, 3 members, true]", item.toString())
        item.click()
        assertTrue(clicked)

        // This decorator only draws the field, so the field is the one element recorded.
        val decorator = ComposableLambdaImpl(0, { field: ComposableLambdaImpl, composer: Any?, _: Any? -> field(composer, 0) }, false)
        val field = TextComposerLambda5(TextFieldState("Alice"), Modifier, false, TextStyle(), decorator, KeyboardOptions(), TextFieldLineLimits(),
            RoundedCornerShape(4f), TextFieldColors(), 0)
        assertEquals("[FilledTextField[Alice, false]]", shown(field).toString())
    }
}
