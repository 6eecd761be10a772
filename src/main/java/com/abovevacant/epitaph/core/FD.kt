/*
 * Holds a class id and an optional delegate; DEFAULT has id 0 and no delegate.
 */
package com.abovevacant.epitaph.core

class FD(@JvmField val classId: Int) {
    @JvmField var delegate: Any? = null

    constructor(classId: Int, delegate: Any?) : this(classId) {
        this.delegate = delegate
    }

    companion object {
        @JvmField val DEFAULT = FD(0)
    }
}
