package io.element.android.libraries.designsystem.components.list

/** What a list item shows at its side. */
sealed interface ListItemContent {
    data class Text(val text: String) : ListItemContent
}
