/*
 * Factory.Impl is an alias for the top-level class below, which only keeps an untyped
 * delegateFactory.
 */
package io.element.android.libraries.roomselect.impl

class RoomSelectPresenter {
    interface Factory {
        typealias Impl = `RoomSelectPresenter$Factory$Impl`
    }
}

class `RoomSelectPresenter$Factory$Impl`(val delegateFactory: Any)
