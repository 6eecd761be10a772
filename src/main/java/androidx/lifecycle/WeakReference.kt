package androidx.lifecycle

/** The shrinker merged a weak reference with a holder of a delegate. */
class WeakReference(referent: Any? = null) {
    private val reference = java.lang.ref.WeakReference(referent)
    var delegate: Any? = null

    fun get(): Any? = reference.get()
}
