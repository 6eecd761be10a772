// Stand-in for Compose's layout nodes (androidx.compose.ui.node): the stand-in builds no node tree, so setters do nothing.
package androidx.compose.ui.node

class LayoutNode {
    companion object {
        val Constructor: () -> LayoutNode = { LayoutNode() }
    }
}

interface ComposeUiNode {
    companion object {
        val SetMeasurePolicy: (LayoutNode, Any?) -> Unit = { _, _ -> }
        val SetResolvedCompositionLocals: (LayoutNode, Any?) -> Unit = { _, _ -> }
        val SetCompositeKeyHash: (LayoutNode, Any?) -> Unit = { _, _ -> }
        val SetModifier: (LayoutNode, Any?) -> Unit = { _, _ -> }
    }
}
