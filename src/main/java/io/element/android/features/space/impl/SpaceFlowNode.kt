/*
 * Defines the space flow node, which passes build context and plugins to Node and keeps the joined
 * room, the space service, the space flow graph factory, the entry points for creating rooms and
 * changing member roles, and a coroutine scope. It holds all of these as public values, and none
 * of them is read within this class.
 */
package io.element.android.features.space.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.space.impl.di.`SpaceFlowGraph$Factory`
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.impl.spaces.RustSpaceService
import kotlinx.coroutines.CoroutineScope

class SpaceFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val joinedRustRoom: JoinedRustRoom,
    val rustSpaceService: RustSpaceService,
    val spaceFlowGraph: `SpaceFlowGraph$Factory`,
    val createRoomEntryPoint: DefaultCreateRoomEntryPoint,
    val changeRoomMemberRolesEntyPoint: DefaultChangeRoomMemberRolesEntyPoint,
    val coroutineScope: CoroutineScope,
) : Node(buildContext, plugins)
