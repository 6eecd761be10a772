package io.element.android.features.ftue.impl.notifications

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** A screen node; it keeps the dependencies it is built with. */
class NotificationsOptInNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    vararg val dependencies: Any?,
) : Node(buildContext, plugins)
