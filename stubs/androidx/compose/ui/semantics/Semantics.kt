// Stand-in for Compose's semantics (androidx.compose.ui.semantics): a receiver holds each property set on it, by name.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

class SemanticsPropertyKey<T>(val name: String)

open class SemanticsPropertyReceiver {
    val properties = linkedMapOf<String, Any?>()

    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        properties[key.name] = value
    }
}

data class AccessibilityAction<T : Function<Boolean>>(val label: String?, val action: T?)

object SemanticsActions {
    val Dismiss = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("Dismiss")
    val OnClick = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("OnClick")
    val PageUp = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("PageUp")
    val PageDown = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("PageDown")
    val PageLeft = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("PageLeft")
    val PageRight = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>("PageRight")
}

enum class LiveRegionMode { Polite, Assertive }

/**
 * Unlike Compose, whose semantics getters throw, these getters read back the stored value by name,
 * and give null for one never set.
 */
private fun <T> SemanticsPropertyReceiver.property(name: String) = properties[name] as T

var SemanticsPropertyReceiver.liveRegion: LiveRegionMode
    get() = property("LiveRegion")
    set(value) = set(SemanticsPropertyKey("LiveRegion"), value)

var SemanticsPropertyReceiver.paneTitle: String
    get() = property("PaneTitle")
    set(value) = set(SemanticsPropertyKey("PaneTitle"), value)

/**
 * Compose stores the description as a one-element list, while this stub stores the bare string.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = property("ContentDescription")
    set(value) = set(SemanticsPropertyKey("ContentDescription"), value)

var SemanticsPropertyReceiver.stateDescription: String
    get() = property("StateDescription")
    set(value) = set(SemanticsPropertyKey("StateDescription"), value)

var SemanticsPropertyReceiver.selected: Boolean
    get() = property("Selected")
    set(value) = set(SemanticsPropertyKey("Selected"), value)

fun SemanticsPropertyReceiver.onClick(label: String?, action: (() -> Boolean)?) = set(SemanticsActions.OnClick, AccessibilityAction(label, action))

/** Adds the semantics block to the chain; the receiver it fills is made when the block is read. */
fun Modifier.semantics(mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit) =
    with("semantics", SemanticsPropertyReceiver().apply(properties))
