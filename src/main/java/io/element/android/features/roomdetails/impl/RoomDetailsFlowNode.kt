/*
 * An Appyx node for the room details flow. It hands its build context and plugins to Node and
 * keeps the joined room, the analytics service and twelve feature entry points as public
 * properties. The class declares no body, so it only holds these references.
 */
package io.element.android.features.roomdetails.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.poll.impl.history.DefaultPollHistoryEntryPoint
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.mediaviewer.impl.DefaultMediaGalleryEntryPoint
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.services.analytics.api.AnalyticsService

/**
 * The parameter order fixes the positional order a caller must use. The room and the analytics
 * service sit between the call and messages entry points. DefaultReportRoomEntryPoint and
 * DefaultChangeRoomMemberRolesEntyPoint each come from an object MetroFactory that builds a new
 * instance on every invoke.
 */
class RoomDetailsFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val pollHistoryEntryPoint: DefaultPollHistoryEntryPoint,
    val elementCallEntryPoint: DefaultElementCallEntryPoint,
    val joinedRustRoom: JoinedRustRoom,
    val analyticsService: AnalyticsService,
    val messagesEntryPoint: DefaultMessagesEntryPoint,
    val knockRequestsListEntryPoint: DefaultKnockRequestsListEntryPoint,
    val mediaViewerEntryPoint: DefaultMediaViewerEntryPoint,
    val mediaGalleryEntryPoint: DefaultMediaGalleryEntryPoint,
    val outgoingVerificationEntryPoint: DefaultOutgoingVerificationEntryPoint,
    val reportRoomEntryPoint: DefaultReportRoomEntryPoint,
    val changeRoomMemberRolesEntyPoint: DefaultChangeRoomMemberRolesEntyPoint,
    val rolesAndPermissionsEntryPoint: DefaultRolesAndPermissionsEntryPoint,
    val securityAndPrivacyEntryPoint: DefaultSecurityAndPrivacyEntryPoint,
    val roomDetailsEditEntryPoint: DefaultRoomDetailsEditEntryPoint,
) : Node(buildContext, plugins)
