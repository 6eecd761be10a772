/*
 * Holds an Android context and an SDK version provider as private fields for formatting file
 * sizes.
 */
package io.element.android.libraries.androidutils.filesize

import android.content.Context
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider

class AndroidFileSizeFormatter(
    private val context: Context,
    private val sdkIntProvider: DefaultBuildVersionSdkIntProvider,
)
