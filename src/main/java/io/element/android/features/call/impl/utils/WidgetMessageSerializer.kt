package io.element.android.features.call.impl.utils

import io.element.android.libraries.androidutils.json.DefaultJsonProvider

/** Reads and writes JSON messages with the app's codec; [classId] picks the message kind. */
class WidgetMessageSerializer(
    private val jsonProvider: DefaultJsonProvider,
    private val classId: Int,
)
