package io.element.android.features.createroom.impl.configureroom

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** A screen node; it keeps the dependencies it is built with. */
class ConfigureRoomNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    vararg val dependencies: Any?,
) : Node(buildContext, plugins)
