/*
 * Hands the opt-in state, the terms click callback and modifier to the composer under the name
 * AnalyticsOptInView.
 */
package io.element.android.features.analytics.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class AnalyticsOptInState

fun AnalyticsOptInView(state: AnalyticsOptInState, onClickTerms: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("AnalyticsOptInView", state, onClickTerms, modifier)
