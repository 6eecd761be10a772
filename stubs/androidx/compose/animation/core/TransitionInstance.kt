// Stand-in for Compose's running transition (androidx.compose.animation.core).
package androidx.compose.animation.core

class TransitionInstance
