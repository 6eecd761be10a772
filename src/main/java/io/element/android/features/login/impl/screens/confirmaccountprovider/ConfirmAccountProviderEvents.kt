/*
 * Its only event carries the user's changed input as a String.
 */
package io.element.android.features.login.impl.screens.confirmaccountprovider

sealed interface ConfirmAccountProviderEvents {
    data class UserInputChanged(val input: String) : ConfirmAccountProviderEvents
}
