package io.element.android.libraries.matrix.session

/** A stored session row; the flag columns are SQLite integers. */
data class SessionData(
    val userId: String,
    val isTokenValid: Long,
)
