/*
 * An Appyx node for the blocked users screen that hands its context and plugins to Node and keeps
 * a RootPresenter.
 */
package io.element.android.features.preferences.impl.blockedusers

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.appnav.root.RootPresenter

class BlockedUsersNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: RootPresenter,
) : Node(buildContext, plugins)
