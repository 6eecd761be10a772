package io.element.android.libraries.deeplink.impl.usecase

import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Invites friends to the app with a link to the session's user. */
class DefaultInviteFriendsUseCase(
    private val stringProvider: AndroidStringProvider,
    private val client: RustMatrixClient,
    private val buildMeta: BuildMeta,
    private val permalinkBuilder: DefaultPermalinkBuilder,
)
