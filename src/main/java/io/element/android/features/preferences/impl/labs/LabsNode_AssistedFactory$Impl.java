/*
 * Builds navigation nodes for the preferences, room details, roles and permissions, room directory
 * and secure backup screens through one factory class keyed by an integer id. The create method
 * switches on classId and casts the stored delegate to the holder type that branch expects. It
 * then invokes one or more providers kept in the holder's fields, casts each result to a
 * constructor parameter type, and passes those values after the build context and plugin list.
 * Both fields are final, so a given instance yields the same node kind on every call. Whoever
 * constructs the instance must pair each id with the matching delegate type, because a mismatch
 * only shows up as a ClassCastException inside create.
 */
package io.element.android.features.preferences.impl.labs;

import androidx.room.concurrent.FileLock;

import coil3.svg.internal.AndroidSvg;

import com.abovevacant.epitaph.core.FD;
import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import com.caverock.androidsvg.SVG;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.NotLoggedInFlowNode$MetroFactory;
import io.element.android.appnav.RootFlowNode$MetroFactory;
import io.element.android.appnav.di.MatrixSessionCache$MetroFactory;
import io.element.android.appnav.loggedin.LoggedInPresenterMetroFactory;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService;
import io.element.android.features.invite.impl.DefaultAcceptInvite$MetroFactory;
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl;
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom$MetroFactory;
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint;
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer;
import io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint;
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint;
import io.element.android.features.login.impl.login.LoginModePresenter$MetroFactory;
import io.element.android.features.logout.impl.DefaultLogoutUseCase$MetroFactory;
import io.element.android.features.logout.impl.LogoutNode$MetroFactory;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView;
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint;
import io.element.android.features.poll.impl.create.CreatePollPresenter;
import io.element.android.features.poll.impl.history.DefaultPollHistoryEntryPoint;
import io.element.android.features.preferences.impl.PreferencesFlowNode;
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsNode;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter;
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersNode;
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode;
import io.element.android.features.preferences.impl.developer.NoopExtraDeveloperOptionsRenderer;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter;
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode;
import io.element.android.features.preferences.impl.notifications.NotificationSettingsPresenter;
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode;
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter$Factory$Impl;
import io.element.android.features.preferences.impl.root.PreferencesRootNode;
import io.element.android.features.preferences.impl.root.PreferencesRootPresenter;
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode;
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter$Factory$Impl;
import io.element.android.features.rageshake.impl.bugreport.BugReportNode;
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter;
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter$MetroFactory;
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint;
import io.element.android.features.reportroom.impl.ReportRoomNode;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.reportroom.impl.ReportRoomPresenter$Factory$Impl;
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint;
import io.element.android.features.rolesandpermissions.impl.RolesAndPermissionsFlowNode;
import io.element.android.features.rolesandpermissions.impl.permissions.ChangeRoomPermissionsNode;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesNode;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter$Factory$Impl;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsNode;
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode;
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode;
import io.element.android.features.roomdetails.impl.RoomDetailsNode;
import io.element.android.features.roomdetails.impl.RoomDetailsNode$MetroFactory;
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter$Factory$Impl;
import io.element.android.features.roomdetails.impl.di.RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode$MetroFactory;
import io.element.android.features.roomdetails.impl.members.RoomMemberListNode;
import io.element.android.features.roomdetails.impl.members.details.RoomMemberDetailsNode;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsNode;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsPresenter$Factory$Impl;
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditNode;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter$MetroFactory;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode;
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableNode;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyNode;
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode;
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint;
import io.element.android.features.share.impl.ShareNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.space.impl.root.SpacePresenter;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.userprofile.impl.root.UserProfileNode$MetroFactory;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaGalleryEntryPoint;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.network.RetrofitFactory$MetroFactory;
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser$MetroFactory;
import io.element.android.libraries.push.impl.push.DefaultPushHandler$MetroFactory;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.libraries.slashcommands.impl.CommandParser$MetroFactory;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.x.di.DefaultRoomGraphFactory;
import io.element.encrypteddb.utils.ReplaceDatabaseKey;
import io.sentry.CombinedScopeView;
import io.sentry.PropagationContext;
import io.sentry.hints.SessionEndHint;
import io.sentry.util.LoadClass;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * A single implementation of AssistedNodeFactory covers 29 explicit ids, 0 through 28, plus a
 * default branch. This lets one class stand in for many separate node factories, with the id
 * choosing which node is built.
 */
public final class LabsNode_AssistedFactory$Impl implements AssistedNodeFactory {
    /**
     * Values 0 to 28 pick a named node. Any other value falls into the default branch and builds
     * ResetIdentityFlowNode; that includes negatives and 29 or above.
     */
    public final int classId;
    /**
     * Typed as Object because its concrete class differs per branch. Several branches share one
     * holder type: ids 0, 2, 3, 4, 7, 14 and 17 all read the presenter field of a
     * LogoutNode$MetroFactory. The object stored in that field is what decides which dependency
     * comes back.
     */
    public final Object delegateFactory;

    /**
     * Stores both values without checking them. A wrong id-to-delegate pairing surfaces as a
     * ClassCastException only when create runs. A null delegate passes every cast, but the first
     * field read in any branch then throws NullPointerException.
     */
    public LabsNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.classId = classId;
        this.delegateFactory = delegateFactory;
    }

    /**
     * Dependencies are resolved anew on each call by invoking providers, so whether a node
     * receives a shared or a fresh instance is decided by each provider, not here. In every branch
     * buildContext and plugins are passed through unchanged as the first two constructor
     * arguments.
     */
    @Override // io.element.android.libraries.architecture.AssistedNodeFactory
    public final Node create(BuildContext buildContext, List plugins) {
        // Read once into a local so that each branch casts the same reference.
        Object delegate = this.delegateFactory;
        // The class id selects which node this shared factory builds.
        switch (classId) {
            // Two-step lookup: the holder is a LogoutNode$MetroFactory, and its presenter field
            // must itself be a CommandParser$MetroFactory. Invoking that field yields the
            // LogoutPresenter handed to LabsNode.
            case 0:
                LogoutPresenter logoutPresenter = (LogoutPresenter) ((CommandParser$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new LabsNode(buildContext, plugins, logoutPresenter);
            case 1:
                // Reads the same createRoomEntryPoint field that id 16 uses, but here its result
                // must be a DefaultLockScreenEntryPoint.
                DefaultLockScreenEntryPoint lockScreenEntryPoint = (DefaultLockScreenEntryPoint) ((StartChatFlowNode$MetroFactory) delegate).createRoomEntryPoint.invoke();
                // Only the first dependency comes from a provider; the other five arguments are
                // created with new on each call. Every PreferencesFlowNode therefore gets its own
                // instances of them.
                return new PreferencesFlowNode(buildContext, plugins, lockScreenEntryPoint, new LoadClass(28), new SessionEndHint(29), new FD(21), new DefaultOpenSourcesLicensesEntryPoint(), new SessionEndHint(21));
            case 2:
                // Same holder shape as id 0. The difference is that the presenter field must be a
                // RootNavStateFlowFactory$MetroFactory, so the cast on the field, not on the
                // holder, is what tells these ids apart.
                CreatePollPresenter createPollPresenter = (CreatePollPresenter) ((RootNavStateFlowFactory$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new AdvancedSettingsNode(buildContext, plugins, createPollPresenter);
            case 3:
                // The presenter field must be a DefaultTestPush$MetroFactory whose invoke returns
                // an AnalyticsSettingsPresenter; otherwise the outer or inner cast throws.
                AnalyticsSettingsPresenter analyticsSettingsPresenter = (AnalyticsSettingsPresenter) ((DefaultTestPush$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new AnalyticsSettingsNode(buildContext, plugins, analyticsSettingsPresenter);
            case 4:
                // The presenter field must be a DefaultAcceptInvite$MetroFactory. Its result is
                // cast to RootPresenter and passed as BlockedUsersNode's only extra argument.
                RootPresenter rootPresenter = (RootPresenter) ((DefaultAcceptInvite$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new BlockedUsersNode(buildContext, plugins, rootPresenter);
            case 5:
                // Ids 5 and 11 both take an AndroidSvg holder and read its svg and renderOptions
                // fields. Here svg must be a LoggedInPresenterMetroFactory, while renderOptions
                // only needs to be a Provider yielding the renderer.
                AndroidSvg androidSvg = (AndroidSvg) delegate;
                SpacePresenter spacePresenter = (SpacePresenter) ((LoggedInPresenterMetroFactory) androidSvg.svg).invoke();
                NoopExtraDeveloperOptionsRenderer developerOptionsRenderer = (NoopExtraDeveloperOptionsRenderer) ((Provider) androidSvg.renderOptions).invoke();
                return new DeveloperSettingsNode(buildContext, plugins, spacePresenter, developerOptionsRenderer);
            case 6:
                NotLoggedInFlowNode$MetroFactory notLoggedInFlowNodeFactory = (NotLoggedInFlowNode$MetroFactory) delegate;
                // Invokes imageLoaderHolder, then analyticsColdStartWatcher, which matches the
                // constructor's presenter-then-renderer order. The two fields are plain providers
                // on the holder, so no second cast of the field itself is needed.
                AppDeveloperSettingsPresenter appDeveloperSettingsPresenter = (AppDeveloperSettingsPresenter) notLoggedInFlowNodeFactory.imageLoaderHolder.invoke();
                NoopExtraDeveloperOptionsRenderer appDeveloperOptionsRenderer = (NoopExtraDeveloperOptionsRenderer) notLoggedInFlowNodeFactory.analyticsColdStartWatcher.invoke();
                return new AppDeveloperSettingsNode(buildContext, plugins, appDeveloperSettingsPresenter, appDeveloperOptionsRenderer);
            case 7:
                // The presenter field must be a DefaultPushHandler$MetroFactory returning a
                // NotificationSettingsPresenter.
                NotificationSettingsPresenter notificationSettingsPresenter = (NotificationSettingsPresenter) ((DefaultPushHandler$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new NotificationSettingsNode(buildContext, plugins, notificationSettingsPresenter);
            case 8:
                // Ids 8, 10, 12, 13 and 15 all read presenterFactory from a
                // SignedOutNode$MetroFactory holder. Only the cast on the returned value differs,
                // so each holder instance must be built with a provider of the matching type.
                EditDefaultNotificationSettingPresenter$Factory$Impl editDefaultNotificationSettingPresenterFactory = (EditDefaultNotificationSettingPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegate).presenterFactory.invoke();
                return new EditDefaultNotificationSettingNode(buildContext, plugins, editDefaultNotificationSettingPresenterFactory);
            case 9:
                SVG svg = (SVG) delegate;
                // Ids 9 and 22 take an SVG holder whose rootElement, cssRules and idToElementMap
                // fields each hold a provider. Here rootElement must be a
                // DefaultBugReporter$MetroFactory, and the results fill the presenter, logout view
                // and emoji renderer parameters in that order.
                PreferencesRootPresenter preferencesRootPresenter = (PreferencesRootPresenter) ((DefaultBugReporter$MetroFactory) svg.rootElement).invoke();
                DefaultDirectLogoutView directLogoutView = (DefaultDirectLogoutView) ((Provider) svg.cssRules).invoke();
                DefaultEmojiPickerRenderer emojiPickerRenderer = (DefaultEmojiPickerRenderer) ((Provider) svg.idToElementMap).invoke();
                return new PreferencesRootNode(buildContext, plugins, preferencesRootPresenter, directLogoutView, emojiPickerRenderer);
            case 10:
                // Same field as id 8, but the provider must return an
                // EditUserProfilePresenter$Factory$Impl.
                EditUserProfilePresenter$Factory$Impl editUserProfilePresenterFactory = (EditUserProfilePresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegate).presenterFactory.invoke();
                return new EditUserProfileNode(buildContext, plugins, editUserProfilePresenterFactory);
            case 11:
                AndroidSvg androidSvg2 = (AndroidSvg) delegate;
                // Unlike id 5, the svg field here must be a LoginModePresenter$MetroFactory, and
                // renderOptions must supply a DefaultBugReporter.
                RootPresenter rootPresenter2 = (RootPresenter) ((LoginModePresenter$MetroFactory) androidSvg2.svg).invoke();
                DefaultBugReporter defaultBugReporter = (DefaultBugReporter) ((Provider) androidSvg2.renderOptions).invoke();
                return new BugReportNode(buildContext, plugins, rootPresenter2, defaultBugReporter);
            case 12:
                // The presenterFactory provider must return a ReportRoomPresenter$Factory$Impl for
                // this node.
                ReportRoomPresenter$Factory$Impl reportRoomPresenterFactory = (ReportRoomPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegate).presenterFactory.invoke();
                return new ReportRoomNode(buildContext, plugins, reportRoomPresenterFactory);
            case 13:
                // Reads the same presenterFactory field as ids 8, 10, 12 and 15, yet expects a
                // JoinedRustRoom back. The node receives a room object rather than a presenter
                // factory.
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) ((SignedOutNode$MetroFactory) delegate).presenterFactory.invoke();
                return new RolesAndPermissionsFlowNode(buildContext, plugins, joinedRustRoom);
            case 14:
                // The presenter field must be a SendQueues$MetroFactory returning a
                // ChangeRolesPresenter, which goes to ChangeRoomPermissionsNode.
                ChangeRolesPresenter changeRolesPresenter = (ChangeRolesPresenter) ((SendQueues$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new ChangeRoomPermissionsNode(buildContext, plugins, changeRolesPresenter);
            case 15:
                // This provider must return the ChangeRolesPresenter$Factory$Impl; a
                // ChangeRolesPresenter would fail the cast here even though id 14 expects one from
                // another field.
                ChangeRolesPresenter$Factory$Impl changeRolesPresenterFactory = (ChangeRolesPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegate).presenterFactory.invoke();
                return new ChangeRolesNode(buildContext, plugins, changeRolesPresenterFactory);
            case 16:
                // Same createRoomEntryPoint field as id 1, but the result must be a
                // DefaultRoomGraphFactory.
                DefaultRoomGraphFactory defaultRoomGraphFactory = (DefaultRoomGraphFactory) ((StartChatFlowNode$MetroFactory) delegate).createRoomEntryPoint.invoke();
                return new ChangeRoomMemberRolesRootNode(buildContext, plugins, defaultRoomGraphFactory);
            case 17:
                // The presenter field must be a MatrixSessionCache$MetroFactory yielding a
                // LogoutPresenter, the same result type as id 0 but from a different field type.
                LogoutPresenter logoutPresenter2 = (LogoutPresenter) ((MatrixSessionCache$MetroFactory) ((LogoutNode$MetroFactory) delegate).presenter).invoke();
                return new RolesAndPermissionsNode(buildContext, plugins, logoutPresenter2);
            case 18:
                // Ids 18, 26, 27 and 28 read databaseSecretProvider from a ReplaceDatabaseKey
                // holder. Each casts that field to a different factory type; this one must be a
                // DefaultKnockRoom$MetroFactory.
                DefaultKnockRoom defaultKnockRoom = (DefaultKnockRoom) ((DefaultKnockRoom$MetroFactory) ((ReplaceDatabaseKey) delegate).databaseSecretProvider).invoke();
                return new RoomAliasResolverNode(buildContext, plugins, defaultKnockRoom);
            case 19:
                // The largest branch builds RoomDetailsFlowNode from fourteen dependencies. Two
                // are created with new and twelve come from fields of a RootFlowNode$MetroFactory
                // holder, invoked in the same order as the constructor parameters.
                RootFlowNode$MetroFactory rootFlowNodeFactory = (RootFlowNode$MetroFactory) delegate;
                // Created directly instead of through a provider, so each call gets a new entry
                // point; the same applies to DefaultMediaGalleryEntryPoint below.
                DefaultPollHistoryEntryPoint defaultPollHistoryEntryPoint = new DefaultPollHistoryEntryPoint();
                DefaultElementCallEntryPoint defaultElementCallEntryPoint = (DefaultElementCallEntryPoint) ((Provider) rootFlowNodeFactory.sessionStore).invoke();
                // This is the only field in the branch cast to InstanceFactory rather than
                // Provider. Any other Provider implementation stored there would throw
                // ClassCastException.
                JoinedRustRoom joinedRustRoom2 = (JoinedRustRoom) ((InstanceFactory) rootFlowNodeFactory.navStateFlowFactory).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) rootFlowNodeFactory.accountProviderAccessControl).invoke();
                DefaultMessagesEntryPoint defaultMessagesEntryPoint = (DefaultMessagesEntryPoint) ((Provider) rootFlowNodeFactory.matrixSessionCache).invoke();
                DefaultKnockRequestsListEntryPoint defaultKnockRequestsListEntryPoint = (DefaultKnockRequestsListEntryPoint) ((Provider) rootFlowNodeFactory.oAuthActionFlow).invoke();
                DefaultMediaViewerEntryPoint defaultMediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) ((Provider) rootFlowNodeFactory.featureFlagService).invoke();
                DefaultMediaGalleryEntryPoint defaultMediaGalleryEntryPoint = new DefaultMediaGalleryEntryPoint();
                DefaultOutgoingVerificationEntryPoint defaultOutgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint) ((Provider) rootFlowNodeFactory.announcementService).invoke();
                DefaultReportRoomEntryPoint defaultReportRoomEntryPoint = (DefaultReportRoomEntryPoint) ((Provider) rootFlowNodeFactory.analyticsService).invoke();
                DefaultChangeRoomMemberRolesEntyPoint defaultChangeRoomMemberRolesEntyPoint = (DefaultChangeRoomMemberRolesEntyPoint) ((Provider) rootFlowNodeFactory.analyticsColdStartWatcher).invoke();
                DefaultRolesAndPermissionsEntryPoint defaultRolesAndPermissionsEntryPoint = (DefaultRolesAndPermissionsEntryPoint) ((Provider) rootFlowNodeFactory.appCoroutineScope).invoke();
                DefaultSecurityAndPrivacyEntryPoint defaultSecurityAndPrivacyEntryPoint = (DefaultSecurityAndPrivacyEntryPoint) ((Provider) rootFlowNodeFactory.presenter).invoke();
                DefaultRoomDetailsEditEntryPoint defaultRoomDetailsEditEntryPoint = (DefaultRoomDetailsEditEntryPoint) ((Provider) rootFlowNodeFactory.intentResolver).invoke();
                // Arguments follow the local names one to one. Inserting or reordering a
                // dependency means changing both the invocation sequence above and this call.
                return new RoomDetailsFlowNode(buildContext, plugins, defaultPollHistoryEntryPoint, defaultElementCallEntryPoint, joinedRustRoom2, analyticsService, defaultMessagesEntryPoint, defaultKnockRequestsListEntryPoint, defaultMediaViewerEntryPoint, defaultMediaGalleryEntryPoint, defaultOutgoingVerificationEntryPoint, defaultReportRoomEntryPoint, defaultChangeRoomMemberRolesEntyPoint, defaultRolesAndPermissionsEntryPoint, defaultSecurityAndPrivacyEntryPoint, defaultRoomDetailsEditEntryPoint);
            case 20:
                RoomDetailsNode$MetroFactory roomDetailsNodeFactory = (RoomDetailsNode$MetroFactory) delegate;
                // Unlike most branches, the holder's fields are used without a second cast on the
                // field itself. Only the invoked results are cast, in the order presenter factory,
                // room, analytics, leave-room renderer.
                RoomDetailsPresenter$Factory$Impl roomDetailsPresenterFactory = (RoomDetailsPresenter$Factory$Impl) roomDetailsNodeFactory.presenterFactory.invoke();
                BaseRoom baseRoom = (BaseRoom) roomDetailsNodeFactory.room.invoke();
                AnalyticsService analyticsService2 = (AnalyticsService) roomDetailsNodeFactory.analyticsService.invoke();
                InternalLeaveRoomRenderer internalLeaveRoomRenderer = (InternalLeaveRoomRenderer) roomDetailsNodeFactory.leaveRoomRenderer.invoke();
                // The room is passed as BaseRoom here, while ids 13, 19 and 21 expect a
                // JoinedRustRoom from their providers.
                return new RoomDetailsNode(buildContext, plugins, roomDetailsPresenterFactory, baseRoom, analyticsService2, internalLeaveRoomRenderer);
            case 21:
                RoomInviteMembersNode$MetroFactory roomInviteMembersNodeFactory = (RoomInviteMembersNode$MetroFactory) delegate;
                // Invokes the providers in the constructor's parameter order: analytics, invite
                // renderer, room, presenter factory.
                AnalyticsService analyticsService3 = (AnalyticsService) roomInviteMembersNodeFactory.analyticsService.invoke();
                DefaultInvitePeopleRenderer defaultInvitePeopleRenderer = (DefaultInvitePeopleRenderer) roomInviteMembersNodeFactory.invitePeopleRenderer.invoke();
                JoinedRustRoom joinedRustRoom3 = (JoinedRustRoom) roomInviteMembersNodeFactory.room.invoke();
                DefaultInvitePeoplePresenter$Factory$Impl defaultInvitePeoplePresenterFactory = (DefaultInvitePeoplePresenter$Factory$Impl) roomInviteMembersNodeFactory.invitePeoplePresenterFactory.invoke();
                return new RoomInviteMembersNode(buildContext, plugins, analyticsService3, defaultInvitePeopleRenderer, joinedRustRoom3, defaultInvitePeoplePresenterFactory);
            case 22:
                SVG svg2 = (SVG) delegate;
                // SVG holder again, as in id 9, but rootElement must be a
                // DefaultAcceptInvite$MetroFactory here. Its result goes in as a
                // CreatePollPresenter.
                CreatePollPresenter createPollPresenter2 = (CreatePollPresenter) ((DefaultAcceptInvite$MetroFactory) svg2.rootElement).invoke();
                AnalyticsService analyticsService4 = (AnalyticsService) ((Provider) svg2.cssRules).invoke();
                DefaultRoomMemberModerationRenderer defaultRoomMemberModerationRenderer = (DefaultRoomMemberModerationRenderer) ((Provider) svg2.idToElementMap).invoke();
                return new RoomMemberListNode(buildContext, plugins, createPollPresenter2, analyticsService4, defaultRoomMemberModerationRenderer);
            case 23:
                UserProfileNode$MetroFactory userProfileNodeFactory = (UserProfileNode$MetroFactory) delegate;
                // Three fields of the UserProfileNode$MetroFactory holder supply analytics, the
                // permalink builder and the member-details presenter factory, in that order.
                AnalyticsService analyticsService5 = (AnalyticsService) userProfileNodeFactory.analyticsService.invoke();
                DefaultPermalinkBuilder defaultPermalinkBuilder = (DefaultPermalinkBuilder) userProfileNodeFactory.permalinkBuilder.invoke();
                RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1 roomMemberDetailsPresenterFactory = (RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1) userProfileNodeFactory.presenterFactory.invoke();
                return new RoomMemberDetailsNode(buildContext, plugins, analyticsService5, defaultPermalinkBuilder, roomMemberDetailsPresenterFactory);
            case 24:
                ShareNode$MetroFactory shareNodeFactory = (ShareNode$MetroFactory) delegate;
                // Besides the presenter factory, the holder's roomSelectEntryPoint field is
                // invoked.
                RoomNotificationSettingsPresenter$Factory$Impl roomNotificationSettingsPresenterFactory = (RoomNotificationSettingsPresenter$Factory$Impl) shareNodeFactory.presenterFactory.invoke();
                // The cast is on the returned value, so the roomSelectEntryPoint provider must
                // produce an AnalyticsService for this branch to work.
                AnalyticsService analyticsService6 = (AnalyticsService) shareNodeFactory.roomSelectEntryPoint.invoke();
                return new RoomNotificationSettingsNode(buildContext, plugins, roomNotificationSettingsPresenterFactory, analyticsService6);
            case 25:
                // A FileLock holder is used only by this branch. Its lockFilename field must be a
                // RoomDetailsEditPresenter$MetroFactory, and lockChannel must be a Provider of
                // AnalyticsService.
                FileLock fileLock = (FileLock) delegate;
                RoomDetailsEditPresenter roomDetailsEditPresenter = (RoomDetailsEditPresenter) ((RoomDetailsEditPresenter$MetroFactory) fileLock.lockFilename).invoke();
                AnalyticsService analyticsService7 = (AnalyticsService) ((Provider) fileLock.lockChannel).invoke();
                return new RoomDetailsEditNode(buildContext, plugins, roomDetailsEditPresenter, analyticsService7);
            case 26:
                // The databaseSecretProvider field must be a RetrofitFactory$MetroFactory
                // returning a ReportRoomPresenter, which becomes RoomDirectoryNode's presenter.
                ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) ((RetrofitFactory$MetroFactory) ((ReplaceDatabaseKey) delegate).databaseSecretProvider).invoke();
                return new RoomDirectoryNode(buildContext, plugins, reportRoomPresenter);
            case 27:
                // Same result type as id 26, but the field must be a
                // DefaultLogoutUseCase$MetroFactory; which provider sits in the field decides the
                // branch's validity.
                ReportRoomPresenter reportRoomPresenter2 = (ReportRoomPresenter) ((DefaultLogoutUseCase$MetroFactory) ((ReplaceDatabaseKey) delegate).databaseSecretProvider).invoke();
                return new SecureBackupDisableNode(buildContext, plugins, reportRoomPresenter2);
            case 28:
                // The field must be a DefaultOAuthUrlParser$MetroFactory returning a
                // LeaveSpacePresenter for SecureBackupEnterRecoveryKeyNode.
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultOAuthUrlParser$MetroFactory) ((ReplaceDatabaseKey) delegate).databaseSecretProvider).invoke();
                return new SecureBackupEnterRecoveryKeyNode(buildContext, plugins, leaveSpacePresenter);
            default:
                // Reached for every id outside 0 to 28, so classId 29 and classId -1 both need a
                // CombinedScopeView delegate here. Any other delegate type throws
                // ClassCastException rather than reporting an unknown id.
                CombinedScopeView combinedScopeView = (CombinedScopeView) delegate;
                // The three fields globalScope, isolationScope and scope are invoked in that
                // order. They supply the context value, coroutine scope and enterprise service,
                // matching the ResetIdentityFlowNode constructor order.
                PropagationContext propagationContext = (PropagationContext) ((DefaultLogoutUseCase$MetroFactory) combinedScopeView.globalScope).invoke();
                CoroutineScope coroutineScope = (CoroutineScope) ((Provider) combinedScopeView.isolationScope).invoke();
                DefaultSessionEnterpriseService defaultSessionEnterpriseService = (DefaultSessionEnterpriseService) ((Provider) combinedScopeView.scope).invoke();
                return new ResetIdentityFlowNode(buildContext, plugins, propagationContext, coroutineScope, defaultSessionEnterpriseService);
        }
    }
}
