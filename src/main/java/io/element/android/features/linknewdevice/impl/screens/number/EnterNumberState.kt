/*
 * Declares the state of the number entry screen, without members.
 */
package io.element.android.features.linknewdevice.impl.screens.number

class EnterNumberState
