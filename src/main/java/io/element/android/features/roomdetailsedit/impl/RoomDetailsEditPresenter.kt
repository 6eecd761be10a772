package io.element.android.features.roomdetailsedit.impl

/** Edits a room's name, topic and avatar. */
class RoomDetailsEditPresenter {
    typealias MetroFactory = `RoomDetailsEditPresenter$MetroFactory`
}
