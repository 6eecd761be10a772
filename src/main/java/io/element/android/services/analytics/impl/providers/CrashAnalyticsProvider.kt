package io.element.android.services.analytics.impl.providers

import android.content.Context
import dev.zacsweers.metro.Provider
import im.vector.app.features.analytics.plan.Interaction
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService

/**
 * Reports crashes with the events that led to them; the database sizes are measured only when a
 * report is made, so the use case comes as a provider. The crash backend can't be reached here, so
 * the captured events stay in [breadcrumbs], in the order they came.
 */
class CrashAnalyticsProvider(
    private val context: Context,
    private val buildMeta: BuildMeta,
    private val getDatabaseSizesUseCase: Provider<DefaultGetDatabaseSizesUseCase>,
    private val appNavigationStateService: DefaultAppNavigationStateService,
) : AnalyticsService {
    val breadcrumbs = mutableListOf<Interaction>()

    override fun capture(event: Interaction) {
        breadcrumbs += event
    }
}
