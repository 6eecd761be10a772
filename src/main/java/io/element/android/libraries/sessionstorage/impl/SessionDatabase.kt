package io.element.android.libraries.sessionstorage.impl

import android.content.Context

/** The database the signed-in sessions are stored in. */
class SessionDatabase(
    private val context: Context,
)
