package io.element.android.libraries.permissions.impl

import android.content.Context

/** Tells which permissions the app holds. */
class DefaultPermissionStateProvider(
    private val context: Context,
    private val permissionsStore: DefaultPermissionsStore,
)
