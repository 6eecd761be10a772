// Stand-in for Compose's shape (androidx.compose.ui.graphics).
package androidx.compose.ui.graphics

interface Shape
