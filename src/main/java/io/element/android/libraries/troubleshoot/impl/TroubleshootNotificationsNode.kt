/*
 * An Appyx node that passes its build context and plugins on to Node and keeps a screen tracker
 * and its presenter factory as public properties.
 */
package io.element.android.libraries.troubleshoot.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.services.analytics.impl.DefaultScreenTracker

class TroubleshootNotificationsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val screenTracker: DefaultScreenTracker,
    val presenterFactory: `TroubleshootNotificationsPresenter$Factory$Impl`,
) : Node(buildContext, plugins)
