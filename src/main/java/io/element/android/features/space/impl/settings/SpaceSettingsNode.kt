/*
 * Defines a screen node that passes build context and plugins to Node and keeps a
 * LeaveSpacePresenter, which holds whatever it was built with.
 */
package io.element.android.features.space.impl.settings

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.space.impl.leave.LeaveSpacePresenter

class SpaceSettingsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: LeaveSpacePresenter,
) : Node(buildContext, plugins)
