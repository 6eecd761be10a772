// Replacement for androidx.navigation's back stack entry, destination and controller view model.
package androidx.navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle

open class NavDestination

class NavControllerViewModel

class NavBackStackEntry(
    val context: Context?,
    val destination: NavDestination,
    val arguments: Bundle?,
    val hostLifecycleState: Lifecycle.State,
    val viewModelStoreProvider: NavControllerViewModel?,
    val id: String,
    val savedState: Bundle?,
)
