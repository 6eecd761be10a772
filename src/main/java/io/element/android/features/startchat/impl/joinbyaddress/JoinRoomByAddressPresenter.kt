/*
 * Gives the presenter a Factory.Impl alias for an untyped delegate holder.
 */
package io.element.android.features.startchat.impl.joinbyaddress

class JoinRoomByAddressPresenter {
    interface Factory {
        typealias Impl = `JoinRoomByAddressPresenter$Factory$Impl`
    }
}

class `JoinRoomByAddressPresenter$Factory$Impl`(val delegateFactory: Any)
