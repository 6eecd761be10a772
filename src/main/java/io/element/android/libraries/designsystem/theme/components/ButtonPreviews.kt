/*
 * Declares button style, size and icon source types, plus two previews that report a Button
 * element labelled with its style and size, for example "Outlined Small".
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.GapComposer

enum class ButtonStyle { Filled, Outlined, Text }

enum class ButtonSize { Large, Medium, Small }

/** Where an icon comes from. */
sealed interface IconSource {
    data class Resource(val id: Int) : IconSource
}

object IconKt {
    /**
     * Unlike the combination preview, this one also passes the destructive flag.
     */
    fun ButtonMatrixPreview(style: ButtonStyle, size: ButtonSize, destructive: Boolean, composer: GapComposer, `$changed`: Int) =
        composer.show("Button", "$style $size", destructive)

    fun ButtonCombinationPreview(style: ButtonStyle, size: ButtonSize, composer: GapComposer, `$changed`: Int) =
        composer.show("Button", "$style $size")
}
