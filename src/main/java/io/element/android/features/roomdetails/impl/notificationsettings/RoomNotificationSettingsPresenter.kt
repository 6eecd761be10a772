/*
 * Gives the presenter a Factory.Impl alias for a holder that keeps one untyped delegate factory.
 */
package io.element.android.features.roomdetails.impl.notificationsettings

class RoomNotificationSettingsPresenter {
    interface Factory {
        typealias Impl = `RoomNotificationSettingsPresenter$Factory$Impl`
    }
}

class `RoomNotificationSettingsPresenter$Factory$Impl`(val delegateFactory: Any)
