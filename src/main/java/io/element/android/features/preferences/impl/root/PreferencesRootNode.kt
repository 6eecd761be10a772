/*
 * An Appyx node for the preferences root that forwards context and plugins to Node and keeps its
 * presenter, the direct logout view and the emoji picker renderer.
 */
package io.element.android.features.preferences.impl.root

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer

class PreferencesRootNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: PreferencesRootPresenter,
    val directLogoutView: DefaultDirectLogoutView,
    val emojiPickerRenderer: DefaultEmojiPickerRenderer,
) : Node(buildContext, plugins)
