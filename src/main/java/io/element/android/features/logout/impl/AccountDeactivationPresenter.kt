package io.element.android.features.logout.impl

/** Several presenters share this class; it keeps what it is built with. */
class AccountDeactivationPresenter(vararg val dependencies: Any?)
