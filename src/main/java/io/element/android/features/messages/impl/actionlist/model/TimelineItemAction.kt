package io.element.android.features.messages.impl.actionlist.model

enum class TimelineItemAction { Reply }

/** What the user may do to an event. */
data class UserEventPermissions(val canRedactOwn: Boolean)
