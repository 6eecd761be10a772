package io.element.android.libraries.permissions.impl

import android.content.Context

/** Opens the system's permission settings. */
class AndroidPermissionActions(
    private val context: Context,
)
