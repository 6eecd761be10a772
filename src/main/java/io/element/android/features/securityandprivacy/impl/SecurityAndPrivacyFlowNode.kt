/*
 * Defines the flow node, which passes build context and plugins to Node and keeps the joined room
 * it is built with.
 */
package io.element.android.features.securityandprivacy.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom

class SecurityAndPrivacyFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val joinedRustRoom: JoinedRustRoom,
) : Node(buildContext, plugins)
