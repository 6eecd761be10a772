/*
 * Stores the arguments of one of two composable calls in shared untyped fields and replays that
 * call when Compose invokes it with a composer and change flags. Each constructor sets classId and
 * fills all eleven fields in its own order, so a field's meaning depends on which constructor ran.
 * invoke switches on classId and casts each field back to the type that constructor stored there.
 * For classId 0 it builds a clickable modifier with semantics, using remembered values, and hands
 * a nested content lambda to TextInputBox. For any other classId it passes the stored values
 * straight to OnBoardingView.
 */
package io.element.android.libraries.textcomposer

import android.view.View
import androidx.camera.core.`CameraSelector$$ExternalSyntheticOutline0`
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda57`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import io.element.android.features.login.impl.screens.onboarding.OnBoardingState
import io.element.android.features.login.impl.screens.onboarding.OnBoardingView
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState
import kotlin.jvm.internal.`TypeReference$$ExternalSyntheticLambda0`
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.connection.`ConnectPlan$$ExternalSyntheticLambda0`

/**
 * Composable lambda shared by two call sites: [classId] 0 draws the rich text input box,
 * any other value draws the onboarding view.
 */
class TextComposerLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * These are generic slots whose meaning changes by case: in the composer case first to fourth
     * hold scope, state, view and mode, while in the onboarding case first holds the state and
     * second to fourth hold actions. A change to any slot must be made in both constructors and
     * both invoke branches.
     */
    val first: Any?
    val second: Any?
    val eleventh: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Function0<*>
    /**
     * This holds the text String in the composer case and an action in the onboarding case, so its
     * cast depends on classId.
     */
    val sixth: Any?
    val seventh: Function<*>
    val eighth: Function0<*>
    val ninth: Function1<*, *>
    val tenth: Function1<*, *>
    /**
     * Only the constructors set this, to 0 for the composer or 1 for onboarding, and invoke treats
     * every nonzero value as onboarding.
     */
    val classId: Int

    constructor(
        scope: CoroutineScope,
        state: TextEditorState,
        view: View,
        mode: MessageComposerMode,
        action: Function0<*>,
        text: String,
        editor: Function2<*, *, *>,
        secondAction: Function0<*>,
        firstHandler: Function1<*, *>,
        secondHandler: Function1<*, *>,
        thirdHandler: Function1<*, *>,
    ) {
        classId = 0
        this.first = scope
        this.second = state
        this.third = view
        this.fourth = mode
        this.fifth = action
        this.sixth = text
        this.seventh = editor
        this.eighth = secondAction
        this.ninth = firstHandler
        this.tenth = secondHandler
        this.eleventh = thirdHandler
    }

    /**
     * Assignments do not follow the parameter order: for example thirdAction goes to second and
     * the modifier to eleventh. The else branch of invoke reads them back in OnBoardingView's
     * argument order.
     */
    constructor(
        state: OnBoardingState,
        firstAction: Function0<*>,
        secondAction: Function0<*>,
        thirdAction: Function0<*>,
        firstHandler: Function1<*, *>,
        fourthAction: Function0<*>,
        secondHandler: Function1<*, *>,
        fifthAction: Function0<*>,
        sixthAction: Function0<*>,
        seventhAction: Function0<*>,
        modifier: Modifier,
        flags: Int,
    ) {
        classId = 1
        this.first = state
        this.fifth = firstAction
        this.eighth = secondAction
        this.second = thirdAction
        this.ninth = firstHandler
        this.third = fourthAction
        this.tenth = secondHandler
        this.fourth = fifthAction
        this.sixth = sixthAction
        this.seventh = seventhAction
        this.eleventh = modifier
    }

    /**
     * composerArg must be a GapComposer and changedArg an Int, or the casts throw
     * ClassCastException; both branches return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = this.first as CoroutineScope
                val state = this.second as TextEditorState
                val view = this.third as View
                val mode = this.fourth as MessageComposerMode
                val text = this.sixth as String
                val editor = this.seventh as Function2<*, *, *>
                val thirdHandler = this.eleventh as Function1<*, *>
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The second argument is true unless the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, which is false.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    // Remembered slots are read in a fixed order (interaction source, click
                    // handler, semantics block), and that order must stay the same on every
                    // recomposition. When the first slot is still Composer.Empty, a helper given
                    // the composer supplies the source.
                    val rememberedSource = composer.rememberedValue()
                    val interactionSource = (
                        if (rememberedSource == Composer.Empty) {
                            `CameraSelector$$ExternalSyntheticOutline0`.m(composer)
                        } else {
                            rememberedSource
                        }
                        ) as MutableInteractionSource
                    // invalid becomes true when scope, state or view differ from the last
                    // composition, which forces a new click handler below.
                    val invalid = composer.changedInstance(scope) or composer.changed(state) or composer.changedInstance(view)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        // The handler captures scope, state and view, which is why those three
                        // decide invalid.
                        onClick = `ConnectPlan$$ExternalSyntheticLambda0`(scope, state, view, 13)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableModifier = Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick as () -> Unit,
                    )
                    var semanticsProperties = composer.rememberedValue()
                    // The semantics block takes no inputs, so it is built once and reused after
                    // that.
                    if (semanticsProperties == Composer.Empty) {
                        semanticsProperties = `TypeReference$$ExternalSyntheticLambda0`(17)
                        composer.updateRememberedValue(semanticsProperties)
                    }
                    val modifier = clickableModifier.semantics(false, semanticsProperties as SemanticsPropertyReceiver.() -> Unit)
                    // state is cast to Rich without a check, so this branch expects a rich-text
                    // state. The box is empty only when messageHtml has length 0.
                    val isTextEmpty = (state as TextEditorState.Rich).richTextEditorState.messageHtml.length == 0
                    // The content lambda captures state, text, editor, the eighth to tenth fields
                    // and thirdHandler, and TextInputBox composes it inside the box.
                    val content = rememberComposableLambda(
                        1348028853,
                        true,
                        `DatePickerKt$$ExternalSyntheticLambda57`(state, text, editor, eighth, ninth, tenth, thirdHandler),
                        composer,
                    )
                    TextInputBox(mode, fifth, isTextEmpty, modifier, content, composer, 24576, 0)
                } else {
                    // When execution is not required, skipping to the group end keeps the previous
                    // output.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val composer = composerArg as GapComposer
                changedArg as Int
                // Fields are cast back in OnBoardingView's parameter order, which undoes the
                // shuffle made by the second constructor. updateChangedFlags(1) is passed in place
                // of the caller's changedArg.
                OnBoardingView(
                    this.first as OnBoardingState,
                    this.fifth,
                    this.eighth,
                    this.second as Function0<*>,
                    this.ninth,
                    this.third as Function0<*>,
                    this.tenth,
                    this.fourth as Function0<*>,
                    this.sixth as Function0<*>,
                    this.seventh as Function0<*>,
                    this.eleventh as Modifier,
                    composer,
                    updateChangedFlags(1),
                )
            }
        }
        return Unit
    }
}
