// Replacement for androidx.core's ScrollFeedbackProviderCompat: what a scroll feedback implementation is told.
package androidx.core.view

class ScrollFeedbackProviderCompat {
    interface ScrollFeedbackProviderImpl {
        fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int)

        fun onScrollLimit(inputDeviceId: Int, source: Int, isStart: Boolean, axis: Int)
    }
}
