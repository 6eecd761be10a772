/*
 * Declares the presenter with a Factory.Impl alias that names a class storing only its delegate
 * factory.
 */
package io.element.android.features.preferences.impl.notifications.edit

class EditDefaultNotificationSettingPresenter {
    interface Factory {
        typealias Impl = `EditDefaultNotificationSettingPresenter$Factory$Impl`
    }
}

class `EditDefaultNotificationSettingPresenter$Factory$Impl`(val delegateFactory: Any)
