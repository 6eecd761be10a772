/*
 * Gives the presenter a Factory.Impl alias for a holder of one untyped delegate factory.
 */
package io.element.android.features.securebackup.impl.setup

class SecureBackupSetupPresenter {
    interface Factory {
        typealias Impl = `SecureBackupSetupPresenter$Factory$Impl`
    }
}

class `SecureBackupSetupPresenter$Factory$Impl`(val delegateFactory: Any)
