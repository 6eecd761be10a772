// Stand-in for Compose's focus pieces (androidx.compose.ui.focus).
package androidx.compose.ui.focus

class FocusProperties {
    var canFocus = true
}

interface FocusOwner
