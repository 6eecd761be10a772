// Stand-in for Compose's runtime composer (androidx.compose.runtime): composables record what they show on it.
package androidx.compose.runtime

import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.Modifier

interface Composer {
    companion object {
        /** What rememberedValue gives for a slot that holds nothing yet. */
        @JvmField
        val Empty = NeverEqualPolicy()
    }
}

class NeverEqualPolicy

/** One element a composable showed, with what it was given (texts, values, callbacks). */
class Shown(val kind: String, val given: List<Any?>) {
    /** Calls the first callback the element was given, directly or on its modifier. */
    fun click(): Any? = (given.flatMap { if (it is Modifier) it.elements.flatMap { e -> e.values } else listOf(it) }
        .first { it is Function0<*> } as Function0<*>)()

    override fun toString() = "$kind${given.filter { it is CharSequence || it is Number || it is Boolean || it is Enum<*> }}"
}

/**
 * The composer that every composable here is handed. Nothing is skipped: each run composes afresh,
 * calls the content it is given and records, in order, what the basic elements show.
 */
open class GapComposer : Composer {
    val shown = mutableListOf<Shown>()
    private val slots = mutableListOf<Any?>()
    private var slot = 0

    fun show(kind: String, vararg given: Any?) {
        shown += Shown(kind, given.toList())
    }

    /** The texts shown so far, in order. */
    fun texts(): List<String> = shown.flatMap { it.given }.filterIsInstance<CharSequence>().map { it.toString() }

    fun shouldExecute(flags: Int, parametersChanged: Boolean) = true

    fun skipToGroupEnd() {}

    fun rememberedValue(): Any? {
        if (slot == slots.size) slots += Composer.Empty
        return slots[slot++]
    }

    fun updateRememberedValue(value: Any?) {
        slots[slot - 1] = value
    }

    fun changed(value: Any?): Boolean {
        val old = rememberedValue()
        updateRememberedValue(value)
        return old != value
    }

    fun changedInstance(value: Any?): Boolean {
        val old = rememberedValue()
        updateRememberedValue(value)
        return old !== value
    }

    // The stand-in builds no node tree: an emitted node's content runs inline.
    val applier: Any? get() = this
    val inserting get() = true
    val compositeKeyHashCode get() = 0L

    fun currentCompositionLocalScope() = PersistentCompositionLocalHashMap()

    fun startReusableNode() {}

    fun createNode(factory: () -> Any?) {}

    fun useNode() {}

    fun end(isNode: Boolean) {}

    override fun toString() = shown.joinToString("\n")
}

fun updateChangedFlags(flags: Int) = EffectsKt.updateChangedFlags(flags)
