/*
 * An Appyx node at the root of changing member roles that forwards context and plugins and keeps a
 * DefaultRoomGraphFactory.
 */
package io.element.android.features.rolesandpermissions.impl.roles

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.x.di.DefaultRoomGraphFactory

class ChangeRoomMemberRolesRootNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val roomGraphFactory: DefaultRoomGraphFactory,
) : Node(buildContext, plugins)
