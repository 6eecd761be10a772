/*
 * Runs design system composables and previews against a GapComposer. Its shown list records each
 * element's kind, arguments and click handler, and texts() collects the strings shown. The tests
 * compare either the full string form of shown or the kinds in order, so adding, removing or
 * reordering an element inside a component changes the expected values. Components are called
 * directly through their lambda classes and singletons, passing the composer and a 0 flag as a
 * caller would.
 */
package io.element.android.libraries.designsystem

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import io.element.android.libraries.designsystem.atomic.molecules.ComposerAlertLevel
import io.element.android.libraries.designsystem.atomic.molecules.ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDayKt
import io.element.android.libraries.designsystem.atomic.molecules.ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1Kt
import io.element.android.libraries.designsystem.theme.components.ButtonKtExternalSyntheticLambda16
import io.element.android.libraries.designsystem.theme.components.ButtonKtExternalSyntheticLambda25
import io.element.android.libraries.designsystem.theme.components.ButtonSize
import io.element.android.libraries.designsystem.theme.components.ButtonStyle
import io.element.android.libraries.designsystem.theme.components.`ComposableSingletons$CheckboxKt`
import io.element.android.libraries.designsystem.theme.components.`ComposableSingletons$ScaffoldKt`
import io.element.android.libraries.designsystem.theme.components.ComposableSingletonsListItemTwoLinesSimplePreviewListitemsListitem2linesSimpleKt
import io.element.android.libraries.designsystem.theme.components.DecorationBox
import io.element.android.libraries.designsystem.theme.components.FilledTextField
import io.element.android.libraries.designsystem.theme.components.IconSource
import io.element.android.libraries.designsystem.theme.components.`_lambda$_1863686563`
import io.element.android.libraries.designsystem.theme.components.`lambda_601066873$lambda$0$1`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DesignSystemTest {
    /**
     * Builds the Send button with a fixed size, shape, colours, border, padding and icon; only the
     * progress flag and the click handler change between tests.
     */
    private fun button(inProgress: Boolean, onClick: () -> Unit) = ButtonKtExternalSyntheticLambda25(
        inProgress, onClick, Modifier, 48f, true, RoundedCornerShape(8f), ButtonColors(Color.Black, Color.White, Color.LightGray, Color.White),
        BorderStroke(1f, Color.Black), PaddingValuesImpl(16f, 8f, 16f, 8f), IconSource.Resource(1), "Send",
    )

    @Test
    fun buttonPreviewsShowTheirText() {
        val composer = GapComposer()
        // Given a style and a size, the preview shows two buttons that differ only in their second
        // flag, false and then true.
        ButtonKtExternalSyntheticLambda16(ButtonStyle.Filled, ButtonSize.Large).invoke(composer, 0)
        assertEquals("[Button[Filled Large, false], Button[Filled Large, true]]", composer.shown.toString())
        val combination = GapComposer()
        // With a third argument, the same class shows only the combination's label, Text Small.
        ButtonKtExternalSyntheticLambda16(ButtonStyle.Text, ButtonSize.Small, 0).invoke(combination, 0)
        assertEquals(listOf("Text Small"), combination.texts())
    }

    @Test
    fun buttonShowsItsContentAndIgnoresClicksInProgress() {
        var clicks = 0
        // When idle, the button shows an icon before its text, and its click reaches the handler.
        val idle = GapComposer().also { button(false) { clicks++ }.invoke(it, 0) }
        assertEquals(listOf("Button", "Icon", "Text"), idle.shown.map { it.kind })
        assertEquals(listOf("Send"), idle.texts())
        idle.shown[0].click()
        // While in progress, a spinner replaces the icon and the click is dropped, so the count
        // stays at 1 after both buttons are clicked.
        val busy = GapComposer().also { button(true) { clicks++ }.invoke(it, 0) }
        assertEquals(listOf("Button", "CircularProgressIndicator", "Text"), busy.shown.map { it.kind })
        busy.shown[0].click()
        assertEquals(1, clicks)
    }

    @Test
    fun singletonsRunTheirComponentsPreviews() {
        // All four previews write into one composer, so shown keeps them in call order.
        val composer = GapComposer()
        `ComposableSingletons$CheckboxKt`.`lambda$654397276`.invoke(composer, 0)
        `ComposableSingletons$ScaffoldKt`.`_lambda$_311616032`.invoke(composer, 0)
        `_lambda$_1863686563`.invoke(composer, 0)
        ComposableSingletonsListItemTwoLinesSimplePreviewListitemsListitem2linesSimpleKt.lambda14.invoke(composer, 0)
        assertEquals("[Checkbox[17], Scaffold[1], Icon[6], ListItem[Headline, Supporting text, Checkbox, false]]", composer.shown.toString())
        // The lambda returns true for a state that holds true.
        assertTrue(`lambda_601066873$lambda$0$1`(mutableStateOf(true)))
    }

    @Test
    fun filledTextFieldShowsWhatItsDecoratorShowsAroundTheField() {
        // The decorator passes the inner field into DecorationBox with a label and two flags. The
        // record shows the box before the field it wraps.
        val decorator = ComposableLambdaImpl(0, { field: ComposableLambdaImpl, composer: GapComposer, _: Int -> DecorationBox(true, "Name", true, {}, field, composer, 0) }, false)
        val composer = GapComposer()
        FilledTextField(TextFieldState("Alice"), Modifier, true, TextStyle(), decorator, KeyboardOptions(), TextFieldLineLimits(), RoundedCornerShape(4f), TextFieldColors(), composer, 0)
        assertEquals("[DecorationBox[Name, true, true], FilledTextField[Alice, true]]", composer.shown.toString())
    }

    @Test
    fun composerAlertPreviewsListTheirLevels() {
        // The day and night groups must show the same alerts, so the same checks run over each
        // group.
        for (previews in listOf(
            ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDayKt.ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDay,
            ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1Kt.ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1,
        )) {
            val composer = GapComposer()
            // Each preview is cast to a two-argument function. The cast is unchecked, so a preview
            // of another shape fails only when it is invoked.
            @Suppress("UNCHECKED_CAST")
            previews.forEach { (it as (Any?, Any?) -> Any?).invoke(composer, 0) }
            val alerts = composer.shown.filter { it.kind == "ComposerAlert" }
            // The alerts come in pairs per level, Info and then Critical, and within each pair the
            // third argument goes from false to true.
            assertEquals(listOf(ComposerAlertLevel.Info, ComposerAlertLevel.Info, ComposerAlertLevel.Critical, ComposerAlertLevel.Critical), alerts.map { it.given[1] })
            assertEquals(listOf(false, true, false, true), alerts.map { it.given[2] })
            // The first alert's message is passed as its first argument.
            assertEquals("Alice’s verified identity has changed. Learn more", alerts[0].given[0])
        }
    }
}
