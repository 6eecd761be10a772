/*
 * Its only event, SetLogin, carries the login text as a String.
 */
package io.element.android.features.login.impl.screens.loginpassword

sealed interface LoginPasswordEvents {
    data class SetLogin(val login: String) : LoginPasswordEvents
}
