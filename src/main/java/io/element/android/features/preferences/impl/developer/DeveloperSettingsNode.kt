/*
 * An Appyx node for the developer settings that forwards context and plugins to Node and holds a
 * SpacePresenter and the no-op extra options renderer.
 */
package io.element.android.features.preferences.impl.developer

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.space.impl.root.SpacePresenter

class DeveloperSettingsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: SpacePresenter,
    val noopExtraDeveloperOptionsRenderer: NoopExtraDeveloperOptionsRenderer,
) : Node(buildContext, plugins)
