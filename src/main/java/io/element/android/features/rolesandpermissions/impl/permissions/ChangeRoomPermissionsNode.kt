package io.element.android.features.rolesandpermissions.impl.permissions

import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import com.fendetor.appyx.core.plugin.Plugin
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter

class ChangeRoomPermissionsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: ChangeRolesPresenter,
) : Node(buildContext, plugins)
