package io.element.android.libraries.push.impl.db

import android.content.Context

/** The database the received pushes are recorded in. */
class PushDatabase(
    private val context: Context,
)
