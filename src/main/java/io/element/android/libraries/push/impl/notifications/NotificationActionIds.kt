package io.element.android.libraries.push.impl.notifications

import io.element.android.libraries.core.meta.BuildMeta

/** The ids of the notifications' actions. */
class NotificationActionIds(
    private val buildMeta: BuildMeta,
)
