// Stand-in for Compose's Painter (androidx.compose.ui.graphics.painter).
package androidx.compose.ui.graphics.painter

abstract class Painter
