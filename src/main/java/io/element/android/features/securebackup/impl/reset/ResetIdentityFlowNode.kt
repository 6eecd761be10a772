/*
 * Defines the reset identity flow node, which passes build context and plugins to Node and keeps a
 * Sentry propagation context, a coroutine scope and the session enterprise service it is built
 * with.
 */
package io.element.android.features.securebackup.impl.reset

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.sentry.PropagationContext
import kotlinx.coroutines.CoroutineScope

class ResetIdentityFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val propagationContext: PropagationContext,
    val coroutineScope: CoroutineScope,
    val sessionEnterpriseService: DefaultSessionEnterpriseService,
) : Node(buildContext, plugins)
