package io.element.android.features.invite.impl.acceptdecline

import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.DefaultDeclineInvite

/** Presents accepting or declining an invite. */
class AcceptDeclineInvitePresenter(
    private val acceptInvite: DefaultAcceptInvite,
    private val declineInvite: DefaultDeclineInvite,
)
