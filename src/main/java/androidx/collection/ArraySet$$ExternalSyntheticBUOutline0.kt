package androidx.collection

/** The shrinker's merged alignment functions; classId 3 aligns to the top (offset 0). */
class `ArraySet$$ExternalSyntheticBUOutline0`(val classId: Int) : (Int, Any?) -> Int {
    override fun invoke(size: Int, layoutDirection: Any?) = 0
}
