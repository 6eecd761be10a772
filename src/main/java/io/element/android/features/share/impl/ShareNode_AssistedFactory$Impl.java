/*
 * Builds the navigation nodes for many screens through one AssistedNodeFactory implementation,
 * whose behaviour is fixed by the classId given at construction. Each call to create casts the
 * stored delegate to the type its classId expects and invokes the providers kept in that
 * delegate's fields. It checks the results for null, then passes them with the caller's
 * BuildContext and plugin list to the chosen node's constructor. The classId and delegate pair is
 * the only state and is final, so a given instance always builds the same node type. A delegate
 * whose runtime type does not suit the classId is accepted at construction and fails with
 * ClassCastException only when create runs.
 */
package io.element.android.features.share.impl;

import coil3.ImageLoader$Builder;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import com.posthog.internal.EndpointSpec;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.di.MatrixSessionCache$MetroFactory;
import io.element.android.appnav.di.SyncOrchestrator$MetroFactory;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.contentscanner.api.ContentScannerService;
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.invite.impl.DefaultAcceptInvite$MetroFactory;
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom$MetroFactory;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint;
import io.element.android.features.securebackup.impl.reset.password.ResetIdentityPasswordNode;
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupNode;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter$Factory$Impl;
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint;
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNode;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressNode;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressPresenter$Factory$Impl;
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.ManageAuthorizedSpacesNode;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyNode;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyPresenter$Factory$Impl;
import io.element.android.features.signedout.impl.SignedOutNode;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutPresenter$Factory$Impl;
import io.element.android.features.space.impl.SpaceFlowNode;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceNode;
import io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter;
import io.element.android.features.space.impl.di.SpaceFlowGraph$Factory;
import io.element.android.features.space.impl.leave.LeaveSpaceNode;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter$Factory$Impl;
import io.element.android.features.space.impl.root.SpaceNode;
import io.element.android.features.space.impl.root.SpacePresenter;
import io.element.android.features.space.impl.root.SpacePresenter$MetroFactory;
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode;
import io.element.android.features.space.impl.settings.SpaceSettingsNode;
import io.element.android.features.startchat.impl.StartChatFlowNode;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode;
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter$Factory$Impl;
import io.element.android.features.startchat.impl.root.StartChatNode;
import io.element.android.features.userprofile.impl.UserProfileFlowNode;
import io.element.android.features.userprofile.impl.root.UserProfileNode;
import io.element.android.features.userprofile.impl.root.UserProfileNode$MetroFactory;
import io.element.android.features.userprofile.impl.root.UserProfilePresenter$Factory$Impl;
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationNode;
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter$Factory$Impl;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationNode;
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter$Factory$Impl;
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer;
import io.element.android.features.viewfolder.impl.file.ViewFileNode;
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter$Factory$Impl;
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode;
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter$Factory$Impl;
import io.element.android.libraries.accountselect.impl.AccountSelectNode;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.audio.api.AudioFocus;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase;
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.media.RustMediaLoader;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceService;
import io.element.android.libraries.matrix.ui.media.contentvalidation.EventContentValidationCache;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource;
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryNode;
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryPresenter$Factory$Impl;
import io.element.android.libraries.mediaviewer.impl.gallery.di.MediaItemPresenterFactories;
import io.element.android.libraries.mediaviewer.impl.gallery.root.MediaGalleryFlowNode;
import io.element.android.libraries.mediaviewer.impl.local.AndroidLocalMediaFactory;
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerNode;
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerPresenter$Factory$Impl;
import io.element.android.libraries.mediaviewer.impl.viewer.PagerKeysHandler$Data;
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser$MetroFactory;
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint;
import io.element.android.libraries.roomselect.impl.RoomSelectNode;
import io.element.android.libraries.roomselect.impl.RoomSelectPresenter$Factory$Impl;
import io.element.android.libraries.slashcommands.impl.CommandExecutor$MetroFactory;
import io.element.android.libraries.slashcommands.impl.CommandParser$MetroFactory;
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode;
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsPresenter$Factory$Impl;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.analytics.impl.DefaultScreenTracker;
import io.element.android.services.toolbox.api.systemclock.SystemClock;
import io.element.encrypteddb.utils.ReplaceDatabaseKey;
import io.sentry.CombinedScopeView;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

/**
 * Implements AssistedNodeFactory by dispatch rather than one class per node: the same class serves
 * every node type built in create. classId picks the branch and delegateFactory supplies that
 * branch's dependencies, so two instances differ only in those two final values.
 */
public final class ShareNode_AssistedFactory$Impl implements AssistedNodeFactory {

    // Selects which node this shared factory builds from its delegate.
    public final int classId;
    /**
     * Holds the providers for the chosen branch, typed Object because its expected runtime type
     * depends on classId. For example, it is a ShareNode$MetroFactory for 0 and 25, and a
     * SignedOutNode$MetroFactory for 4, 5, 7, 8, 16, 20 to 23 and 28.
     */
    public final Object delegateFactory;

    /**
     * Nothing here ties classId to the delegate's type, and a classId outside 0 to 28, negative
     * values included, is stored as given; such an id later takes the default branch of create.
     */
    public ShareNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.classId = classId;
        this.delegateFactory = delegateFactory;
    }

    /**
     * Each call invokes the delegate's providers again instead of caching their results. The plugins
     * argument goes unchanged to the node constructor in every branch.
     */
    @Override
    public final Node create(BuildContext buildContext, List plugins) {
        // Values 0 through 28 each select a specific node, and any other int, for example 29 or
        // -1, falls to the default branch. Every branch, the default included, null-checks
        // buildContext first, so a null context throws before any provider is invoked.
        switch (classId) {
            case 0: {
                // getClass() on a null reference throws NullPointerException, so these bare calls
                // serve as non-null checks on each value before it reaches a node constructor.
                buildContext.getClass();
                ShareNode$MetroFactory factory = (ShareNode$MetroFactory) delegateFactory;
                // Both providers are invoked before either result is checked, so a null from
                // presenterFactory still lets roomSelectEntryPoint run before the
                // NullPointerException at the checks below.
                SharePresenter$Factory$Impl sharePresenterFactoryImpl = (SharePresenter$Factory$Impl) factory.presenterFactory.invoke();
                DefaultRoomSelectEntryPoint roomSelectEntryPoint = (DefaultRoomSelectEntryPoint) factory.roomSelectEntryPoint.invoke();
                sharePresenterFactoryImpl.getClass();
                roomSelectEntryPoint.getClass();
                return new ShareNode(buildContext, plugins, sharePresenterFactoryImpl, roomSelectEntryPoint);
            }
            // StartChatFlowNode$MetroFactory also serves classIds 15 and 26. Each reads
            // createRoomEntryPoint but casts the result to a different type (CoroutineDispatchers
            // here), so each instance's provider must return the type its own classId expects.
            case 1: {
                buildContext.getClass();
                StartChatFlowNode$MetroFactory factory = (StartChatFlowNode$MetroFactory) delegateFactory;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) factory.createRoomEntryPoint.invoke();
                coroutineDispatchers.getClass();
                return new ResetIdentityPasswordNode(buildContext, plugins, coroutineDispatchers);
            }
            case 2: {
                buildContext.getClass();
                ReplaceDatabaseKey replaceDatabaseKey = (ReplaceDatabaseKey) delegateFactory;
                // The delegate here is a ReplaceDatabaseKey, and the provider sits one level
                // deeper in its databaseSecretProvider field. That field must hold a
                // CommandParser$MetroFactory, which is itself invoked.
                CommandParser$MetroFactory factory = (CommandParser$MetroFactory) replaceDatabaseKey.databaseSecretProvider;
                // This result gets no getClass check, so a null from invoke reaches the
                // SecureBackupRootNode constructor instead of failing here.
                LogoutPresenter logoutPresenter = (LogoutPresenter) factory.invoke();
                return new SecureBackupRootNode(buildContext, plugins, logoutPresenter);
            }
            // CreatePollNode$MetroFactory is shared with the default branch. Here its
            // analyticsService provider must yield a SnackbarDispatcher, while the default branch
            // casts the same provider's result to DefaultScreenTracker.
            case 3: {
                buildContext.getClass();
                CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory) delegateFactory;
                SecureBackupSetupPresenter$Factory$Impl secureBackupSetupPresenterFactoryImpl = (SecureBackupSetupPresenter$Factory$Impl) factory.presenterFactory.invoke();
                // Both providers run before the two checks below, so a null setup presenter
                // factory does not stop the snackbar provider from being invoked.
                SnackbarDispatcher snackbarDispatcher = (SnackbarDispatcher) factory.analyticsService.invoke();
                secureBackupSetupPresenterFactoryImpl.getClass();
                snackbarDispatcher.getClass();
                return new SecureBackupSetupNode(buildContext, plugins, secureBackupSetupPresenterFactoryImpl, snackbarDispatcher);
            }
            // The single presenterFactory provider of SignedOutNode$MetroFactory is cast to
            // JoinedRustRoom here. Nine other classIds cast that same field to their own presenter
            // factory types, so its per-instance value decides which branch can succeed.
            case 4: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) factory.presenterFactory.invoke();
                joinedRustRoom.getClass();
                return new SecurityAndPrivacyFlowNode(buildContext, plugins, joinedRustRoom);
            }
            // Follows the one-dependency shape of case 4: a null from presenterFactory fails at
            // the check right after it, with no other provider involved.
            case 5: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                EditRoomAddressPresenter$Factory$Impl editRoomAddressPresenterFactoryImpl = (EditRoomAddressPresenter$Factory$Impl) factory.presenterFactory.invoke();
                editRoomAddressPresenterFactoryImpl.getClass();
                return new EditRoomAddressNode(buildContext, plugins, editRoomAddressPresenterFactoryImpl);
            }
            case 6: {
                buildContext.getClass();
                // As in case 24, the ReplaceDatabaseKey must carry a
                // DefaultOAuthUrlParser$MetroFactory yielding a LeaveSpacePresenter. Only classId
                // separates building ManageAuthorizedSpacesNode here from AccountSelectNode there.
                ReplaceDatabaseKey replaceDatabaseKey = (ReplaceDatabaseKey) delegateFactory;
                DefaultOAuthUrlParser$MetroFactory factory = (DefaultOAuthUrlParser$MetroFactory) replaceDatabaseKey.databaseSecretProvider;
                // Passed on without a null check, like the other ReplaceDatabaseKey-based
                // branches.
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) factory.invoke();
                return new ManageAuthorizedSpacesNode(buildContext, plugins, leaveSpacePresenter);
            }
            // Another single-provider SignedOutNode$MetroFactory branch. A ClassCastException here
            // means the instance's presenterFactory yields some other presenter factory type than
            // the one for SecurityAndPrivacyNode.
            case 7: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                SecurityAndPrivacyPresenter$Factory$Impl securityAndPrivacyPresenterFactoryImpl = (SecurityAndPrivacyPresenter$Factory$Impl) factory.presenterFactory.invoke();
                securityAndPrivacyPresenterFactoryImpl.getClass();
                return new SecurityAndPrivacyNode(buildContext, plugins, securityAndPrivacyPresenterFactoryImpl);
            }
            // The SignedOutNode branch proper; its presenter factory type is the only thing that
            // distinguishes this instance from the other SignedOutNode$MetroFactory-backed ones.
            case 8: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                SignedOutPresenter$Factory$Impl signedOutPresenterFactoryImpl = (SignedOutPresenter$Factory$Impl) factory.presenterFactory.invoke();
                signedOutPresenterFactoryImpl.getClass();
                return new SignedOutNode(buildContext, plugins, signedOutPresenterFactoryImpl);
            }
            // classId 9 takes a Retrofit instance as delegate and reads six of its fields as
            // dependency holders: serviceMethodCache and baseUrl must be InstanceFactory, the
            // other four only Provider.
            case 9: {
                buildContext.getClass();
                Retrofit retrofit = (Retrofit) delegateFactory;
                InstanceFactory instanceFactory = (InstanceFactory) retrofit.serviceMethodCache;
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) instanceFactory.invoke();
                // All six providers are invoked in field order before any null check. A null
                // joinedRustRoom therefore still lets the remaining five providers run before the
                // NullPointerException.
                Provider spaceServiceProvider = (Provider) retrofit.callFactory;
                RustSpaceService rustSpaceService = (RustSpaceService) spaceServiceProvider.invoke();
                InstanceFactory graphFactoryInstance = (InstanceFactory) retrofit.baseUrl;
                SpaceFlowGraph$Factory spaceFlowGraphFactory = (SpaceFlowGraph$Factory) graphFactoryInstance.invoke();
                Provider provider = (Provider) retrofit.converterFactories;
                DefaultCreateRoomEntryPoint createRoomEntryPoint = (DefaultCreateRoomEntryPoint) provider.invoke();
                Provider changeRolesProvider = (Provider) retrofit.callAdapterFactories;
                DefaultChangeRoomMemberRolesEntyPoint changeRoomMemberRolesEntyPoint = (DefaultChangeRoomMemberRolesEntyPoint) changeRolesProvider.invoke();
                Provider scopeProvider = (Provider) retrofit.callbackExecutor;
                CoroutineScope coroutineScope = (CoroutineScope) scopeProvider.invoke();
                // Every one of the six SpaceFlowNode dependencies is checked here, in the same
                // order they were obtained.
                joinedRustRoom.getClass();
                rustSpaceService.getClass();
                spaceFlowGraphFactory.getClass();
                createRoomEntryPoint.getClass();
                changeRoomMemberRolesEntyPoint.getClass();
                coroutineScope.getClass();
                return new SpaceFlowNode(buildContext, plugins, joinedRustRoom, rustSpaceService, spaceFlowGraphFactory, createRoomEntryPoint, changeRoomMemberRolesEntyPoint, coroutineScope);
            }
            case 10: {
                buildContext.getClass();
                // ReplaceDatabaseKey again, now expecting a CommandExecutor$MetroFactory inside.
                // Its AddRoomToSpacePresenter is passed through unchecked.
                ReplaceDatabaseKey replaceDatabaseKey = (ReplaceDatabaseKey) delegateFactory;
                CommandExecutor$MetroFactory factory = (CommandExecutor$MetroFactory) replaceDatabaseKey.databaseSecretProvider;
                AddRoomToSpacePresenter addRoomToSpacePresenter = (AddRoomToSpacePresenter) factory.invoke();
                return new AddRoomToSpaceNode(buildContext, plugins, addRoomToSpacePresenter);
            }
            case 11: {
                buildContext.getClass();
                // The delegate is a CombinedScopeView whose globalScope, isolationScope and scope
                // fields each hold an InstanceFactory. Case 17 reads the same three fields but
                // expects a DefaultAcceptInvite$MetroFactory and two Providers instead.
                CombinedScopeView combinedScopeView = (CombinedScopeView) delegateFactory;
                InstanceFactory clientFactory = (InstanceFactory) combinedScopeView.globalScope;
                RustMatrixClient rustMatrixClient = (RustMatrixClient) clientFactory.invoke();
                InstanceFactory roomFactory = (InstanceFactory) combinedScopeView.isolationScope;
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) roomFactory.invoke();
                InstanceFactory presenterFactory = (InstanceFactory) combinedScopeView.scope;
                LeaveSpacePresenter$Factory$Impl leaveSpacePresenterFactoryImpl = (LeaveSpacePresenter$Factory$Impl) presenterFactory.invoke();
                // The client, room and presenter factory are checked only after all three
                // factories have been invoked.
                rustMatrixClient.getClass();
                joinedRustRoom.getClass();
                leaveSpacePresenterFactoryImpl.getClass();
                return new LeaveSpaceNode(buildContext, plugins, rustMatrixClient, joinedRustRoom, leaveSpacePresenterFactoryImpl);
            }
            case 12: {
                buildContext.getClass();
                // An ImageLoader$Builder carries four holders: application is invoked directly as
                // a SpacePresenter$MetroFactory, defaults and componentRegistry are
                // InstanceFactory, and extras is a Provider.
                ImageLoader$Builder builder = (ImageLoader$Builder) delegateFactory;
                SpacePresenter$MetroFactory factory = (SpacePresenter$MetroFactory) builder.application;
                SpacePresenter spacePresenter = (SpacePresenter) factory.invoke();
                InstanceFactory clientFactory = (InstanceFactory) builder.defaults;
                RustMatrixClient rustMatrixClient = (RustMatrixClient) clientFactory.invoke();
                InstanceFactory roomListFactory = (InstanceFactory) builder.componentRegistry;
                RustSpaceRoomList rustSpaceRoomList = (RustSpaceRoomList) roomListFactory.invoke();
                Provider provider = (Provider) builder.extras;
                DefaultAcceptDeclineInviteView defaultAcceptDeclineInviteView = (DefaultAcceptDeclineInviteView) provider.invoke();
                // spacePresenter is the one argument left out of these checks, so only the other
                // three are guaranteed non-null on entry to SpaceNode.
                rustMatrixClient.getClass();
                rustSpaceRoomList.getClass();
                defaultAcceptDeclineInviteView.getClass();
                return new SpaceNode(buildContext, plugins, spacePresenter, rustMatrixClient, rustSpaceRoomList, defaultAcceptDeclineInviteView);
            }
            case 13: {
                buildContext.getClass();
                // UserProfileNode$MetroFactory is shared with case 19, which reads the same
                // analyticsService, permalinkBuilder and presenterFactory fields. Here they must
                // instead yield the three entry points of the space settings flow.
                UserProfileNode$MetroFactory factory = (UserProfileNode$MetroFactory) delegateFactory;
                DefaultSecurityAndPrivacyEntryPoint securityAndPrivacyEntryPoint = (DefaultSecurityAndPrivacyEntryPoint) factory.analyticsService.invoke();
                DefaultRolesAndPermissionsEntryPoint rolesAndPermissionsEntryPoint = (DefaultRolesAndPermissionsEntryPoint) factory.permalinkBuilder.invoke();
                DefaultRoomDetailsEditEntryPoint roomDetailsEditEntryPoint = (DefaultRoomDetailsEditEntryPoint) factory.presenterFactory.invoke();
                securityAndPrivacyEntryPoint.getClass();
                rolesAndPermissionsEntryPoint.getClass();
                roomDetailsEditEntryPoint.getClass();
                return new SpaceSettingsFlowNode(buildContext, plugins, securityAndPrivacyEntryPoint, rolesAndPermissionsEntryPoint, roomDetailsEditEntryPoint);
            }
            case 14: {
                buildContext.getClass();
                // Expects a DefaultKnockRoom$MetroFactory in the holder's databaseSecretProvider
                // field. The LeaveSpacePresenter it returns goes to SpaceSettingsNode without a
                // null check.
                ReplaceDatabaseKey replaceDatabaseKey = (ReplaceDatabaseKey) delegateFactory;
                DefaultKnockRoom$MetroFactory factory = (DefaultKnockRoom$MetroFactory) replaceDatabaseKey.databaseSecretProvider;
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) factory.invoke();
                return new SpaceSettingsNode(buildContext, plugins, leaveSpacePresenter);
            }
            case 15: {
                buildContext.getClass();
                // Same factory type and field as case 1, but the result must be a
                // DefaultCreateRoomEntryPoint for StartChatFlowNode.
                StartChatFlowNode$MetroFactory factory = (StartChatFlowNode$MetroFactory) delegateFactory;
                DefaultCreateRoomEntryPoint defaultCreateRoomEntryPoint = (DefaultCreateRoomEntryPoint) factory.createRoomEntryPoint.invoke();
                defaultCreateRoomEntryPoint.getClass();
                return new StartChatFlowNode(buildContext, plugins, defaultCreateRoomEntryPoint);
            }
            case 16: {
                buildContext.getClass();
                // Single-provider SignedOutNode$MetroFactory branch for joining a room by address;
                // the presenter factory is checked before construction.
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                JoinRoomByAddressPresenter$Factory$Impl joinRoomByAddressPresenterFactoryImpl = (JoinRoomByAddressPresenter$Factory$Impl) factory.presenterFactory.invoke();
                joinRoomByAddressPresenterFactoryImpl.getClass();
                return new JoinRoomByAddressNode(buildContext, plugins, joinRoomByAddressPresenterFactoryImpl);
            }
            case 17: {
                buildContext.getClass();
                CombinedScopeView combinedScopeView = (CombinedScopeView) delegateFactory;
                // globalScope is invoked directly as a DefaultAcceptInvite$MetroFactory. Its
                // LogoutPresenter result, unlike the two values from the Providers below, is not
                // null-checked.
                DefaultAcceptInvite$MetroFactory factory = (DefaultAcceptInvite$MetroFactory) combinedScopeView.globalScope;
                LogoutPresenter logoutPresenter = (LogoutPresenter) factory.invoke();
                Provider provider = (Provider) combinedScopeView.isolationScope;
                AnalyticsService analyticsService = (AnalyticsService) provider.invoke();
                Provider inviteFriendsProvider = (Provider) combinedScopeView.scope;
                DefaultInviteFriendsUseCase defaultInviteFriendsUseCase = (DefaultInviteFriendsUseCase) inviteFriendsProvider.invoke();
                analyticsService.getClass();
                defaultInviteFriendsUseCase.getClass();
                return new StartChatNode(buildContext, plugins, logoutPresenter, analyticsService, defaultInviteFriendsUseCase);
            }
            case 18: {
                buildContext.getClass();
                // SyncOrchestrator$MetroFactory supplies four values through
                // appForegroundStateService, networkMonitor, dispatchers and analyticsService, in
                // that order.
                SyncOrchestrator$MetroFactory factory = (SyncOrchestrator$MetroFactory) delegateFactory;
                DefaultElementCallEntryPoint elementCallEntryPoint = (DefaultElementCallEntryPoint) factory.appForegroundStateService.invoke();
                UserId userId = (UserId) factory.networkMonitor.invoke();
                // The UserId is unwrapped at once, so a null from networkMonitor throws
                // NullPointerException here. In that case the dispatchers and analyticsService
                // providers are never invoked. Only the String form reaches UserProfileFlowNode.
                String userIdValue = userId.value;
                DefaultMediaViewerEntryPoint mediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) factory.dispatchers.invoke();
                DefaultOutgoingVerificationEntryPoint outgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint) factory.analyticsService.invoke();
                elementCallEntryPoint.getClass();
                // Guards against a UserId whose value field is null, which the unwrap above would
                // let through.
                userIdValue.getClass();
                mediaViewerEntryPoint.getClass();
                outgoingVerificationEntryPoint.getClass();
                return new UserProfileFlowNode(buildContext, plugins, elementCallEntryPoint, userIdValue, mediaViewerEntryPoint, outgoingVerificationEntryPoint);
            }
            case 19: {
                buildContext.getClass();
                // The node counterpart of case 13: the same three fields must now yield analytics,
                // the permalink builder and the user profile presenter factory.
                UserProfileNode$MetroFactory factory = (UserProfileNode$MetroFactory) delegateFactory;
                AnalyticsService analyticsService = (AnalyticsService) factory.analyticsService.invoke();
                DefaultPermalinkBuilder permalinkBuilder = (DefaultPermalinkBuilder) factory.permalinkBuilder.invoke();
                UserProfilePresenter$Factory$Impl userProfilePresenterFactoryImpl = (UserProfilePresenter$Factory$Impl) factory.presenterFactory.invoke();
                analyticsService.getClass();
                permalinkBuilder.getClass();
                userProfilePresenterFactoryImpl.getClass();
                return new UserProfileNode(buildContext, plugins, analyticsService, permalinkBuilder, userProfilePresenterFactoryImpl);
            }
            case 20: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                // Incoming and outgoing verification share the SignedOutNode$MetroFactory shape;
                // only the cast type and node class differ between this case and case 21.
                IncomingVerificationPresenter$Factory$Impl incomingVerificationPresenterFactoryImpl = (IncomingVerificationPresenter$Factory$Impl) factory.presenterFactory.invoke();
                incomingVerificationPresenterFactoryImpl.getClass();
                return new IncomingVerificationNode(buildContext, plugins, incomingVerificationPresenterFactoryImpl);
            }
            case 21: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                // A mismatched presenter factory type fails at this cast, before the null check.
                OutgoingVerificationPresenter$Factory$Impl outgoingVerificationPresenterFactoryImpl = (OutgoingVerificationPresenter$Factory$Impl) factory.presenterFactory.invoke();
                outgoingVerificationPresenterFactoryImpl.getClass();
                return new OutgoingVerificationNode(buildContext, plugins, outgoingVerificationPresenterFactoryImpl);
            }
            case 22: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                // File and folder viewers use separate presenter factory types, so an instance
                // built for classId 22 cannot be reused for classId 23.
                ViewFilePresenter$Factory$Impl viewFilePresenterFactoryImpl = (ViewFilePresenter$Factory$Impl) factory.presenterFactory.invoke();
                viewFilePresenterFactoryImpl.getClass();
                return new ViewFileNode(buildContext, plugins, viewFilePresenterFactoryImpl);
            }
            case 23: {
                buildContext.getClass();
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                // Same single-dependency construction as the file viewer, with a folder presenter
                // factory instead.
                ViewFolderPresenter$Factory$Impl viewFolderPresenterFactoryImpl = (ViewFolderPresenter$Factory$Impl) factory.presenterFactory.invoke();
                viewFolderPresenterFactoryImpl.getClass();
                return new ViewFolderNode(buildContext, plugins, viewFolderPresenterFactoryImpl);
            }
            case 24: {
                buildContext.getClass();
                // Matches case 6 in delegate layout and presenter type; the LeaveSpacePresenter is
                // passed to AccountSelectNode unchecked.
                ReplaceDatabaseKey replaceDatabaseKey = (ReplaceDatabaseKey) delegateFactory;
                DefaultOAuthUrlParser$MetroFactory factory = (DefaultOAuthUrlParser$MetroFactory) replaceDatabaseKey.databaseSecretProvider;
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) factory.invoke();
                return new AccountSelectNode(buildContext, plugins, leaveSpacePresenter);
            }
            case 25: {
                buildContext.getClass();
                // ShareNode$MetroFactory again, as in case 0. Now presenterFactory must yield a
                // MediaGalleryPresenter factory and roomSelectEntryPoint a
                // MediaItemPresenterFactories.
                ShareNode$MetroFactory factory = (ShareNode$MetroFactory) delegateFactory;
                MediaGalleryPresenter$Factory$Impl mediaGalleryPresenterFactoryImpl = (MediaGalleryPresenter$Factory$Impl) factory.presenterFactory.invoke();
                MediaItemPresenterFactories mediaItemPresenterFactories = (MediaItemPresenterFactories) factory.roomSelectEntryPoint.invoke();
                mediaGalleryPresenterFactoryImpl.getClass();
                mediaItemPresenterFactories.getClass();
                return new MediaGalleryNode(buildContext, plugins, mediaGalleryPresenterFactoryImpl, mediaItemPresenterFactories);
            }
            case 26: {
                buildContext.getClass();
                // The third use of createRoomEntryPoint on StartChatFlowNode$MetroFactory; here it
                // must return the media viewer entry point.
                StartChatFlowNode$MetroFactory factory = (StartChatFlowNode$MetroFactory) delegateFactory;
                DefaultMediaViewerEntryPoint mediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) factory.createRoomEntryPoint.invoke();
                mediaViewerEntryPoint.getClass();
                return new MediaGalleryFlowNode(buildContext, plugins, mediaViewerEntryPoint);
            }
            case 27: {
                buildContext.getClass();
                // The delegate is an EndpointSpec. Thirteen of its fields supply thirteen of
                // MediaViewerNode's fourteen dependencies, and the fourteenth is built locally
                // below.
                EndpointSpec endpointSpec = (EndpointSpec) delegateFactory;
                InstanceFactory instanceFactory = (InstanceFactory) endpointSpec.recordsLabel;
                MediaViewerPresenter$Factory$Impl mediaViewerPresenterFactoryImpl = (MediaViewerPresenter$Factory$Impl) instanceFactory.invoke();
                Provider provider = (Provider) endpointSpec.storagePrefix;
                TimelineMediaGalleryDataSource timelineMediaGalleryDataSource = (TimelineMediaGalleryDataSource) provider.invoke();
                // initialCap holds a MatrixSessionCache$MetroFactory that is itself invoked. Its
                // CombinedScopeView result is not among the null checks below.
                MatrixSessionCache$MetroFactory factory = (MatrixSessionCache$MetroFactory) endpointSpec.initialCap;
                CombinedScopeView combinedScopeView = (CombinedScopeView) factory.invoke();
                Provider mediaLoaderProvider = (Provider) endpointSpec.initialFlushAt;
                RustMediaLoader rustMediaLoader = (RustMediaLoader) mediaLoaderProvider.invoke();
                Provider localMediaProvider = (Provider) endpointSpec.maxQueueSize;
                AndroidLocalMediaFactory androidLocalMediaFactory = (AndroidLocalMediaFactory) localMediaProvider.invoke();
                Provider dispatchersProvider = (Provider) endpointSpec.flushIntervalSeconds;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) dispatchersProvider.invoke();
                Provider clockProvider = (Provider) endpointSpec.decode;
                SystemClock systemClock = (SystemClock) clockProvider.invoke();
                // A new ReplaceDatabaseKey is created on every call instead of coming from a
                // provider, so no two MediaViewerNode instances share it. Its
                // databaseSecretProvider starts as a PagerKeysHandler$Data holding an empty list
                // and 0L.
                ReplaceDatabaseKey replaceDatabaseKey = new ReplaceDatabaseKey();
                replaceDatabaseKey.databaseSecretProvider = new PagerKeysHandler$Data(EmptyList.INSTANCE, 0L);
                Provider textViewerProvider = (Provider) endpointSpec.describe;
                DefaultTextFileViewer defaultTextFileViewer = (DefaultTextFileViewer) textViewerProvider.invoke();
                Provider audioFocusProvider = (Provider) endpointSpec.send;
                AudioFocus audioFocus = (AudioFocus) audioFocusProvider.invoke();
                Provider userIdProvider = (Provider) endpointSpec.isRetriableStatusCode;
                UserId userId = (UserId) userIdProvider.invoke();
                // As in case 18, a null UserId throws at this unwrap, before the enterprise,
                // content scanner and validation cache providers are invoked.
                String userIdValue = userId.value;
                Provider enterpriseProvider = (Provider) endpointSpec.isFatalRecord;
                DefaultEnterpriseService defaultEnterpriseService = (DefaultEnterpriseService) enterpriseProvider.invoke();
                Provider contentScannerProvider = (Provider) endpointSpec.recordUuid;
                ContentScannerService contentScannerService = (ContentScannerService) contentScannerProvider.invoke();
                Provider validationCacheProvider = (Provider) endpointSpec.encode;
                EventContentValidationCache eventContentValidationCache = (EventContentValidationCache) validationCacheProvider.invoke();
                // Twelve of the fourteen arguments are checked here. combinedScopeView is not, and
                // the freshly built replaceDatabaseKey cannot be null.
                mediaViewerPresenterFactoryImpl.getClass();
                timelineMediaGalleryDataSource.getClass();
                rustMediaLoader.getClass();
                androidLocalMediaFactory.getClass();
                coroutineDispatchers.getClass();
                systemClock.getClass();
                defaultTextFileViewer.getClass();
                audioFocus.getClass();
                userIdValue.getClass();
                defaultEnterpriseService.getClass();
                contentScannerService.getClass();
                eventContentValidationCache.getClass();
                return new MediaViewerNode(buildContext, plugins, mediaViewerPresenterFactoryImpl, timelineMediaGalleryDataSource, combinedScopeView, rustMediaLoader, androidLocalMediaFactory, coroutineDispatchers, systemClock, replaceDatabaseKey, defaultTextFileViewer, audioFocus, userIdValue, defaultEnterpriseService, contentScannerService, eventContentValidationCache);
            }
            case 28: {
                buildContext.getClass();
                // The last numbered branch; any larger classId skips it and reaches the default
                // branch below.
                SignedOutNode$MetroFactory factory = (SignedOutNode$MetroFactory) delegateFactory;
                RoomSelectPresenter$Factory$Impl roomSelectPresenterFactoryImpl = (RoomSelectPresenter$Factory$Impl) factory.presenterFactory.invoke();
                roomSelectPresenterFactoryImpl.getClass();
                return new RoomSelectNode(buildContext, plugins, roomSelectPresenterFactoryImpl);
            }
            // Reached for every classId not matched above, so an out-of-range id builds a
            // TroubleshootNotificationsNode without error when the delegate casts to
            // CreatePollNode$MetroFactory, and throws ClassCastException otherwise.
            default: {
                buildContext.getClass();
                CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory) delegateFactory;
                // The screen tracker is obtained before the presenter factory, and both are
                // checked only after both providers have run.
                DefaultScreenTracker defaultScreenTracker = (DefaultScreenTracker) factory.analyticsService.invoke();
                TroubleshootNotificationsPresenter$Factory$Impl troubleshootNotificationsPresenterFactoryImpl = (TroubleshootNotificationsPresenter$Factory$Impl) factory.presenterFactory.invoke();
                defaultScreenTracker.getClass();
                troubleshootNotificationsPresenterFactoryImpl.getClass();
                return new TroubleshootNotificationsNode(buildContext, plugins, defaultScreenTracker, troubleshootNotificationsPresenterFactoryImpl);
            }
        }
    }
}
