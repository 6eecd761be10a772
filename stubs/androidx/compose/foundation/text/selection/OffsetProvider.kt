// Stand-in for Compose's selection handle position (androidx.compose.foundation.text.selection).
package androidx.compose.foundation.text.selection

interface OffsetProvider
