/*
 * An Appyx node for resolving a room alias that forwards context and plugins to Node and keeps a
 * DefaultKnockRoom.
 */
package io.element.android.features.roomaliasresolver.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom

class RoomAliasResolverNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val knockRoom: DefaultKnockRoom,
) : Node(buildContext, plugins)
