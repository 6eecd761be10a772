package io.element.android.features.joinroom.impl.di

/** Knocks on a room to ask to join it. */
class DefaultKnockRoom {
    typealias MetroFactory = `DefaultKnockRoom$MetroFactory`
}
