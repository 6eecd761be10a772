package io.element.android.features.announcement.impl

/** Shows the app's announcements through [announcementPresenter], from [announcementStore]. */
class DefaultAnnouncementService(
    private val announcementStore: Any?,
    private val announcementPresenter: AnnouncementPresenter,
)
