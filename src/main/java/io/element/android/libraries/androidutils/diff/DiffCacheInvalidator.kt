package io.element.android.libraries.androidutils.diff

import com.abovevacant.epitaph.core.LogBuffer

/** Keeps a diff cache in step with the list changes that a diff reports. */
interface DiffCacheInvalidator {
    fun onInserted(position: Int, count: Int, source: LogBuffer)

    fun onRemoved(position: Int, count: Int, source: LogBuffer)

    fun onChanged(position: Int, count: Int, source: LogBuffer)

    fun onMoved(fromPosition: Int, toPosition: Int, source: LogBuffer)
}
