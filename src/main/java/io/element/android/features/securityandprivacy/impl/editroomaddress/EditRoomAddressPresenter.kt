/*
 * Gives the presenter a Factory.Impl alias for a holder of one untyped delegate factory.
 */
package io.element.android.features.securityandprivacy.impl.editroomaddress

class EditRoomAddressPresenter {
    interface Factory {
        typealias Impl = `EditRoomAddressPresenter$Factory$Impl`
    }
}

class `EditRoomAddressPresenter$Factory$Impl`(val delegateFactory: Any)
