/*
 * Declares the login flow node; the build context and plugins go to the base Node, while the
 * account provider source, OAuth action flow, coroutine scope and two other services it is built
 * with stay readable as public properties.
 */
package io.element.android.features.login.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import kotlinx.coroutines.CoroutineScope

class LoginFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val accountProviderDataSource: AccountProviderDataSource,
    val oAuthActionFlow: DefaultOAuthActionFlow,
    val coroutineScope: CoroutineScope,
    val elementClassicConnection: DefaultElementClassicConnection,
    val preferencesEntryPoint: DefaultPreferencesEntryPoint,
) : Node(buildContext, plugins)
