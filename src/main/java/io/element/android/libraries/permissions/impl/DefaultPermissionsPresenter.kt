package io.element.android.libraries.permissions.impl

class DefaultPermissionsPresenter {
    interface Factory {
        class Impl(val delegateFactory: Any)
    }
}
