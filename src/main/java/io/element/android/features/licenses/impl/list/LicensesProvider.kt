package io.element.android.features.licenses.impl.list

import android.content.Context
import io.element.android.libraries.core.coroutine.CoroutineDispatchers

/** Reads the dependency licenses that ship with the app. */
class LicensesProvider(
    private val context: Context,
    private val dispatchers: CoroutineDispatchers,
)
