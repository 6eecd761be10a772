package io.element.android.libraries.roomselect.impl

import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import com.fendetor.appyx.core.plugin.Plugin

class RoomSelectNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `RoomSelectPresenter$Factory$Impl`,
) : Node(buildContext, plugins)
