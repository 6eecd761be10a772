/*
 * An Appyx screen node for the advanced settings that passes its build context and plugins to Node
 * and keeps a CreatePollPresenter.
 */
package io.element.android.features.preferences.impl.advanced

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.poll.impl.create.CreatePollPresenter

class AdvancedSettingsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: CreatePollPresenter,
) : Node(buildContext, plugins)
