/*
 * Either no session, or a session id together with whether its token is still valid.
 */
package io.element.android.libraries.sessionstorage.api

sealed interface LoggedInState {
    data object NotLoggedIn : LoggedInState

    data class LoggedIn(
        val sessionId: String,
        val isTokenValid: Boolean,
    ) : LoggedInState
}
