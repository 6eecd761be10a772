/*
 * Exposes one text style, fontBodyMdRegular, built as a default TextStyle.
 */
package io.element.android.compound.theme

import androidx.compose.ui.text.TextStyle

object ElementTheme {
    object typography {
        val fontBodyMdRegular = TextStyle()
    }
}
