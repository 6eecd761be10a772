package io.element.android.features.joinroom.impl.di

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Forgets a room the user has left. */
class DefaultForgetRoom(private val client: RustMatrixClient)
