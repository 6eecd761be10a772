package io.element.android.features.viewfolder.impl.model

/** A file or folder of the viewed folder. */
data class Item(val path: String)
