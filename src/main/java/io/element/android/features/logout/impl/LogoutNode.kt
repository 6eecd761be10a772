/*
 * An appyx node that keeps the logout presenter it is given; its MetroFactory alias names a
 * top-level class that keeps that presenter as an untyped field.
 */
package io.element.android.features.logout.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

class LogoutNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: LogoutPresenter,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `LogoutNode$MetroFactory`
}

class `LogoutNode$MetroFactory`(
    @JvmField val presenter: Any,
)
