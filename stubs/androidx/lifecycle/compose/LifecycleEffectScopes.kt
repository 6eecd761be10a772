// Replacement for androidx.lifecycle.compose's effect scopes: each knows the lifecycle its effect follows.
package androidx.lifecycle.compose

import androidx.lifecycle.Lifecycle

class LifecycleResumePauseEffectScope(val lifecycle: Lifecycle)

class LifecycleStartStopEffectScope(val lifecycle: Lifecycle)
