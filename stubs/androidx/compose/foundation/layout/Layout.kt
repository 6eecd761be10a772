// Stand-in for Compose's layout pieces (androidx.compose.foundation.layout): they hold what they are given; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

object Arrangement {
    data class SpacedAligned(val space: Float, val rtlMirror: Boolean, val alignment: Any?)
}

enum class IntrinsicSize { Min, Max }

data class ColumnMeasurePolicy(val arrangement: Arrangement.SpacedAligned, val alignment: Alignment)

object ColumnKt {
    /**
     * composer is unused, so nothing is remembered and each call builds a new policy, where
     * Compose reuses a remembered one.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.SpacedAligned, alignment: Alignment, composer: GapComposer, changed: Int) =
        ColumnMeasurePolicy(arrangement, alignment)
}

object OffsetKt {
    @JvmStatic
    fun width(modifier: Modifier, intrinsicSize: IntrinsicSize) = modifier.with("width", intrinsicSize)

    @JvmStatic
    fun padding_3ABfNKs(modifier: Modifier, all: Float) = modifier.with("padding", all)
}

object SizeKt {
    /** Bit 2 of the mask leaves the maximum unbounded. */
    @JvmStatic
    fun `heightIn_VpY3zN4$default`(modifier: Modifier, min: Float, max: Float, mask: Int) =
        modifier.with("heightIn", min, if (mask and 2 != 0) Float.NaN else max)
}

data class PaddingValuesImpl(val start: Float, val top: Float, val end: Float, val bottom: Float)

interface RowScope

object RowScopeInstance : RowScope

interface ColumnScope

object ColumnScopeInstance : ColumnScope
