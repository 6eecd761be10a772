/*
 * Wraps a callback so that invoking it also records a pinned-message interaction through the
 * analytics service. Each wrapper is bound to one fixed interaction name. The first and third
 * wrappers record the event before running the callback, and the second records it after.
 */
package io.element.android.features.roomdetails.impl

import im.vector.app.features.analytics.plan.Interaction
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.api.captureInteraction

private class PinnedMessageAnalyticsAction(
    private val service: AnalyticsService,
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        service.captureInteraction(Interaction.Name.PinnedMessageRoomInfoButton)
        function()
    }
}

private class PinnedMessageAnalyticsAction2(
    private val service: AnalyticsService,
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The callback runs first, so if it throws, no banner view-all event is recorded.
        function()
        service.captureInteraction(Interaction.Name.PinnedMessageBannerViewAllButton)
    }
}

private class PinnedMessageAnalyticsAction3(
    private val service: AnalyticsService,
    private val function: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        service.captureInteraction(Interaction.Name.PinnedMessageBannerCloseListButton)
        function()
    }
}
