/*
 * Emits a preview for one ButtonStyle and ButtonSize when called with a composer and an integer of
 * changed flags. The constructor used sets classId, and classId picks the branch in invoke. Branch
 * 0 builds a column layout node by hand. It opens the node, pushes the measure policy, composition
 * locals, key hash and modifier into it, emits two matrix previews as children, then closes the
 * node. The other branch hands the same style and size straight to the combination preview.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.collection.`ArraySet$$ExternalSyntheticBUOutline0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ZIndexModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

class ButtonKtExternalSyntheticLambda16 : Function2<Any?, Any?, Any?> {
    /**
     * Set to 0 by the two-argument constructor and to 1 by the three-argument one, and invoke
     * tests only for 0.
     */
    val classId: Int
    val style: ButtonStyle
    val size: ButtonSize

    constructor(style: ButtonStyle, size: ButtonSize) {
        this.classId = 0
        this.style = style
        this.size = size
    }

    /**
     * The extra Int only makes this overload distinct: its value is never read, and only classId
     * differs from the other constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(style: ButtonStyle, size: ButtonSize, overloadMarker: Int) {
        this.classId = 1
        this.style = style
        this.size = size
    }

    // Variant 0 lays out both matrix previews in a column; any other variant renders the combination preview.
    override fun invoke(composerObject: Any?, flags: Any?): Any? {
        val composer = composerObject as GapComposer
        val changedFlags = flags as Int
        when (classId) {
            0 -> {
                // The changed flags decide whether the body runs. When it does not, skipToGroupEnd
                // leaves the column emitted earlier untouched.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
                    // Children are spaced 8 apart.
                    val arrangement = Arrangement.SpacedAligned(
                        8.0f,
                        true,
                        `ArraySet$$ExternalSyntheticBUOutline0`(3)
                    )
                    // Adds 16 padding on every side, and width(IntrinsicSize.Max) makes the column
                    // as wide as its widest child, so both previews line up.
                    val modifier: Modifier = OffsetKt.width(
                        OffsetKt.padding_3ABfNKs(Modifier.Companion, 16.0f),
                        IntrinsicSize.Max
                    )
                    val measurePolicy: ColumnMeasurePolicy =
                        ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.Start, composer, 6)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val materializedModifier: Modifier = ZIndexModifierKt.materializeModifier(composer, modifier)
                    // No node can be emitted without an applier, so this path throws and nothing
                    // below runs.
                    if (composer.applier == null) {
                        EffectsKt.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new LayoutNode is created; on recomposition the
                    // existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.Constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater writes each value into the node only when it differs from the stored
                    // one, so unchanged policy, locals, hash or modifier cost nothing on
                    // recomposition.
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, compositeKeyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer)
                    Updater.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                    // The Boolean is false here and true below, giving two stacked previews of the
                    // same style and size.
                    IconKt.ButtonMatrixPreview(style, size, false, composer, 3078)
                    IconKt.ButtonMatrixPreview(style, size, true, composer, 3078)
                    // Closes the node opened by startReusableNode; the two calls must stay paired.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Unlike branch 0, this path has no skip check and always calls the combination
                // preview.
                IconKt.ButtonCombinationPreview(style, size, composer, EffectsKt.updateChangedFlags(55))
                return Unit
            }
        }
    }
}
