package io.element.android.features.joinroom.impl.di

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Withdraws a knock on a room. */
class DefaultCancelKnockRoom(private val client: RustMatrixClient)
