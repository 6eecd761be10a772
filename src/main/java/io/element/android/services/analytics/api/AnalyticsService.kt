/*
 * Services capture Interaction events; captureInteraction wraps a bare name in an Interaction
 * before capturing it.
 */
package io.element.android.services.analytics.api

import im.vector.app.features.analytics.plan.Interaction

interface AnalyticsService {
    fun capture(event: Interaction)
}

fun AnalyticsService.captureInteraction(name: Interaction.Name) = capture(Interaction(name))
