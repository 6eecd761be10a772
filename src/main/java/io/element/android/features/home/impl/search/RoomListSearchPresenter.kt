package io.element.android.features.home.impl.search

/** Presents the room list's search, over the data sources its factory creates. */
class RoomListSearchPresenter(private val dataSourceFactory: RoomListSearchDataSource.Factory.Impl)
