package io.element.android.features.announcement.impl

/** Presents the announcements kept in [announcementStore]. */
class AnnouncementPresenter(private val announcementStore: Any?)
