/*
 * An Appyx node that hands its build context and plugins to Node and keeps the presenter factory
 * as a public property.
 */
package io.element.android.libraries.roomselect.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

class RoomSelectNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `RoomSelectPresenter$Factory$Impl`,
) : Node(buildContext, plugins)
