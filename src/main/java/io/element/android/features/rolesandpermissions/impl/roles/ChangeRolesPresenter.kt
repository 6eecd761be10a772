/*
 * Declares the presenter with a Factory.Impl alias that names a class storing only its delegate.
 */
package io.element.android.features.rolesandpermissions.impl.roles

class ChangeRolesPresenter {
    interface Factory {
        typealias Impl = `ChangeRolesPresenter$Factory$Impl`
    }
}

class `ChangeRolesPresenter$Factory$Impl`(val delegateFactory: Any)
