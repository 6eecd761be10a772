package io.element.android.features.logout.impl

/** The assisted node factory; its [Impl] builds the node its class id names. */
class LogoutNode_AssistedFactory {
    typealias Impl = `LogoutNode_AssistedFactory$Impl`
}
