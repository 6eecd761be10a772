// Replacement for Appyx's node lifecycle holder.
package com.bumble.appyx.core.lifecycle

import androidx.lifecycle.LifecycleRegistry

class NodeLifecycleImpl {
    val lifecycleRegistry = LifecycleRegistry()
}
