// Stand-in for Compose's Modifier (androidx.compose.ui): a chain that holds each element it is given.
package androidx.compose.ui

interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Element> get() = emptyList()

    fun then(other: Modifier): Modifier =
        if (other === Companion) this else CombinedModifier(elements + other.elements)

    /** One link of a chain: what it is and the values it was given. */
    data class Element(val name: String, val values: List<Any?>) : Modifier {
        override val elements get() = listOf(this)
    }

    companion object : Modifier
}

class CombinedModifier(override val elements: List<Modifier.Element>) : Modifier

/** Adds one element, named as the call that made it, to a chain. */
fun Modifier.with(name: String, vararg values: Any?): Modifier = then(Modifier.Element(name, values.toList()))
