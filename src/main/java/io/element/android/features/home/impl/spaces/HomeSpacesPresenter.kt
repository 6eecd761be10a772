package io.element.android.features.home.impl.spaces

import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Presents the home screen's spaces, with the invites the user has seen. */
class HomeSpacesPresenter(
    private val client: RustMatrixClient,
    private val seenInvitesStore: DefaultSeenInvitesStore,
)
