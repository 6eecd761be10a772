/*
 * Draws the onboarding screen by passing its name, the state, seven callbacks, two one-argument
 * handlers and the modifier, in parameter order, to the composer; OnBoardingState holds no data.
 */
package io.element.android.features.login.impl.screens.onboarding

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class OnBoardingState

fun OnBoardingView(
    state: OnBoardingState, first: Function0<*>, second: Function0<*>, third: Function0<*>, firstHandler: Function1<*, *>,
    fourth: Function0<*>, secondHandler: Function1<*, *>, fifth: Function0<*>, sixth: Function0<*>, seventh: Function0<*>,
    modifier: Modifier, composer: GapComposer, `$changed`: Int,
) = composer.show("OnBoardingView", state, first, second, third, firstHandler, fourth, secondHandler, fifth, sixth, seventh, modifier)
