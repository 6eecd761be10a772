/*
 * Declares the call screen presenter and a Factory whose Impl keeps one delegate.
 */
package io.element.android.features.call.impl.ui

import androidx.compose.ui.node.NodeChain

/** Presents the call screen. */
class CallScreenPresenter {
    interface Factory {
        class Impl(private val delegateFactory: NodeChain) : Factory
    }
}
