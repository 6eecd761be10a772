package io.element.android.features.share.impl

/** The assisted node factory; its [Impl] builds the node its class id names. */
class ShareNode_AssistedFactory {
    typealias Impl = `ShareNode_AssistedFactory$Impl`
}
