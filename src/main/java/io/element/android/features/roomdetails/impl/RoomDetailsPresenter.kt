/*
 * Declares the presenter with a Factory.Impl alias that names a class storing only its delegate.
 */
package io.element.android.features.roomdetails.impl

class RoomDetailsPresenter {
    interface Factory {
        typealias Impl = `RoomDetailsPresenter$Factory$Impl`
    }
}

class `RoomDetailsPresenter$Factory$Impl`(val delegateFactory: Any)
