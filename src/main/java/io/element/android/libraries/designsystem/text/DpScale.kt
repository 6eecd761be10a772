/*
 * Wraps a plain String as an AnnotatedString that has no added styles.
 */
package io.element.android.libraries.designsystem.text

import androidx.compose.ui.text.AnnotatedString

fun String.toAnnotatedString() = AnnotatedString(this)
