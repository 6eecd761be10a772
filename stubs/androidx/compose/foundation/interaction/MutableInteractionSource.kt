// Stand-in for Compose's interaction source (androidx.compose.foundation.interaction).
package androidx.compose.foundation.interaction

interface MutableInteractionSource

class MutableInteractionSourceImpl : MutableInteractionSource
