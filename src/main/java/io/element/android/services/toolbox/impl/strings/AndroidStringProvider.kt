package io.element.android.services.toolbox.impl.strings

import android.content.res.Resources

/** Reads the app's strings. */
class AndroidStringProvider(
    private val resources: Resources,
)
