/*
 * A poll-creation node that keeps its presenter factory and analytics service; its MetroFactory
 * holds the providers for both.
 */
package io.element.android.features.poll.impl.create

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.services.analytics.api.AnalyticsService

class CreatePollNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `CreatePollPresenter$Factory$Impl`,
    val analyticsService: AnalyticsService,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `CreatePollNode$MetroFactory`
}

/** Two forms: the presenter factory comes first, or the analytics service does. */
class `CreatePollNode$MetroFactory` private constructor(
    @JvmField val presenterFactory: Provider<*>,
    @JvmField val analyticsService: Provider<*>,
    @Suppress("UNUSED_PARAMETER") form: Int,
) {
    /**
     * In this form the presenter factory must be an InstanceFactory, while the analytics service
     * may be any Provider.
     */
    constructor(presenterFactory: InstanceFactory<*>, analyticsService: Provider<*>) : this(presenterFactory, analyticsService, 0)

    /**
     * Stores the same fields as the other form. A call with InstanceFactory values in both places
     * fits both constructors, so Kotlin cannot pick one.
     */
    constructor(analyticsService: Provider<*>, presenterFactory: InstanceFactory<*>) : this(presenterFactory, analyticsService, 1)
}
