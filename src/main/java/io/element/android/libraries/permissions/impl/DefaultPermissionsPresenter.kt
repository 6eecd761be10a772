package io.element.android.libraries.permissions.impl

/** Asks for a permission and presents its state. */
class DefaultPermissionsPresenter {
    /** Creates presenters from the providers [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: Any) : Factory
    }
}
