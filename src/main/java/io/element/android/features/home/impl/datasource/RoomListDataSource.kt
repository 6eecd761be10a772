package io.element.android.features.home.impl.datasource

/** Gives the home screen its list of rooms. */
class RoomListDataSource {
    typealias MetroFactory = `RoomListDataSource$MetroFactory`
}
