// Stand-in for Compose's text context menu session (androidx.compose.foundation.text.contextmenu.data).
package androidx.compose.foundation.text.contextmenu.data

interface TextContextMenuSession
