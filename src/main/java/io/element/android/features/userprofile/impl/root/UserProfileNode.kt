/*
 * Defines the user profile root node, which keeps the analytics service, the permalink builder and
 * the presenter factory holder, and a Metro factory holding one provider per constructor value in
 * the same order, each as a public Java field. The providers are untyped, so nothing here checks
 * what they produce.
 */
package io.element.android.features.userprofile.impl.root

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.services.analytics.api.AnalyticsService

class UserProfileNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val analyticsService: AnalyticsService,
    val permalinkBuilder: DefaultPermalinkBuilder,
    val presenterFactory: `UserProfilePresenter$Factory$Impl`,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `UserProfileNode$MetroFactory`
}

class `UserProfileNode$MetroFactory`(
    @JvmField val analyticsService: Provider<*>,
    @JvmField val permalinkBuilder: Provider<*>,
    @JvmField val presenterFactory: Provider<*>,
)
