package io.element.android.features.preferences.impl.labs

/** The assisted node factory; its [Impl] builds the node its class id names. */
class LabsNode_AssistedFactory {
    typealias Impl = `LabsNode_AssistedFactory$Impl`
}
