/*
 * One stored session: its user id and whether its token is still valid.
 */
package io.element.android.libraries.sessionstorage.api

data class SessionData(
    val userId: String,
    val isTokenValid: Boolean,
)
