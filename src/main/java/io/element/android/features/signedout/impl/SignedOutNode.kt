/*
 * Defines the signed-out node, which keeps its presenter factory holder, and a Metro factory that
 * holds the matching provider as a public Java field.
 */
package io.element.android.features.signedout.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider

class SignedOutNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `SignedOutPresenter$Factory$Impl`,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `SignedOutNode$MetroFactory`
}

class `SignedOutNode$MetroFactory`(
    @JvmField val presenterFactory: Provider<*>,
)
