// Stand-in for Compose's text context menu data provider (androidx.compose.foundation.text.contextmenu.provider).
package androidx.compose.foundation.text.contextmenu.provider

interface TextContextMenuDataProvider
