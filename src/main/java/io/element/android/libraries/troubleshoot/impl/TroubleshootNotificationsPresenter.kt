/*
 * Factory.Impl aliases the top-level class below, which only keeps an untyped delegateFactory.
 */
package io.element.android.libraries.troubleshoot.impl

class TroubleshootNotificationsPresenter {
    interface Factory {
        typealias Impl = `TroubleshootNotificationsPresenter$Factory$Impl`
    }
}

class `TroubleshootNotificationsPresenter$Factory$Impl`(val delegateFactory: Any)
