package io.element.android.features.space.impl.addroom

/** Several presenters share this class; it keeps what it is built with. */
class AddRoomToSpacePresenter(vararg val dependencies: Any?)
