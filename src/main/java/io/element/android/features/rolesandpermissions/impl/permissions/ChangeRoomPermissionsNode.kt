/*
 * An Appyx node for changing room permissions that forwards context and plugins to Node and holds
 * a ChangeRolesPresenter as its presenter.
 */
package io.element.android.features.rolesandpermissions.impl.permissions

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter

class ChangeRoomPermissionsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: ChangeRolesPresenter,
) : Node(buildContext, plugins)
