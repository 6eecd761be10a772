package io.element.android.features.joinroom.impl.di

/** Knocks on a room to ask to join it. */
class DefaultKnockRoom(val matrixClient: Any?) {
    typealias MetroFactory = `DefaultKnockRoom$MetroFactory`
}
