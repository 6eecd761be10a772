/*
 * Builds Appyx navigation nodes for many screens from one factory class. Each instance pairs a
 * numeric class id with an untyped delegate object. create switches on the id to pick the node
 * type, casts the delegate to the holder type that branch expects, and invokes the holder's
 * provider fields to get the node's dependencies. The build context and plugin list given to
 * create go unchanged into every node constructor. Because the delegate is stored as Object, a
 * delegate of the wrong type for its id is only caught when create runs, as a ClassCastException.
 */
package io.element.android.features.logout.impl;

import android.content.Context;

import androidx.webkit.internal.AssetHelper;

import coil3.ImageLoader$Builder;
import coil3.svg.internal.AndroidSvg;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import com.google.gson.GsonBuilder;
import com.posthog.PostHog$Companion;

import dev.chrisbanes.haze.Pool;
import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.di.MatrixSessionCache$MetroFactory;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.appnav.root.RootPresenter$MetroFactory;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.forward.impl.DefaultForwardEntryPoint;
import io.element.android.features.invite.impl.DefaultAcceptInvite$MetroFactory;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom$MetroFactory;
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint;
import io.element.android.features.location.impl.DefaultLocationService;
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager;
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager;
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode;
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode;
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode;
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode;
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode;
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode;
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter$Factory$Impl;
import io.element.android.features.login.impl.LoginFlowNode;
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource;
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection;
import io.element.android.features.login.impl.login.LoginModePresenter$MetroFactory;
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode;
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode;
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode;
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode;
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode;
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode;
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode;
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode;
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode;
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode;
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode;
import io.element.android.features.messages.impl.MessagesFlowNode;
import io.element.android.features.messages.impl.MessagesFlowNode$MetroFactory;
import io.element.android.features.messages.impl.MessagesNode;
import io.element.android.features.messages.impl.MessagesNode$MetroFactory;
import io.element.android.features.messages.impl.MessagesPresenter$Factory$Impl;
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode;
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewPresenter$Factory$Impl;
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter$Factory$Impl;
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider;
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListNode;
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.report.ReportMessageNode;
import io.element.android.features.messages.impl.report.ReportMessagePresenter$Factory$Impl;
import io.element.android.features.messages.impl.threads.ThreadedMessagesNode;
import io.element.android.features.messages.impl.threads.list.ThreadsListNode;
import io.element.android.features.messages.impl.timeline.TimelineController;
import io.element.android.features.messages.impl.timeline.TimelinePresenter$Factory$Impl;
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories;
import io.element.android.features.migration.impl.DefaultMigrationStore$MetroFactory;
import io.element.android.features.poll.impl.create.CreatePollNode;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.poll.impl.create.CreatePollPresenter;
import io.element.android.features.poll.impl.create.CreatePollPresenter$Factory$Impl;
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint;
import io.element.android.features.poll.impl.history.PollHistoryFlowNode;
import io.element.android.features.poll.impl.history.PollHistoryNode;
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode$MetroFactory;
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer;
import io.element.android.features.share.impl.ShareNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutPresenter$MetroFactory;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter;
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService;
import io.element.android.libraries.matrix.ui.media.contentvalidation.EventContentValidationCache;
import io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache;
import io.element.android.libraries.matrix.ui.messages.RoomNamesCache;
import io.element.android.libraries.mediaplayer.api.MediaPlayer;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme;
import io.element.android.libraries.textcomposer.mentions.MentionSpanUpdater;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.analytics.impl.DefaultAnalyticsService$MetroFactory;
import io.element.android.services.analytics.impl.DefaultScreenTracker$MetroFactory;
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService;
import io.element.android.x.di.AppGraph;
import io.sentry.PropagationContext;
import io.sentry.hints.SessionStartHint;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves every node kind in the switch. Callers reach it through the AssistedNodeFactory
 * interface, and the stored id, not the class itself, decides which node comes out.
 */
public final class LogoutNode_AssistedFactory$Impl implements AssistedNodeFactory {
  /**
   * Picks the branch in create and is fixed at construction, so an instance always yields the same
   * node type. Ids 0 to 28 have their own branches, and every other value, negatives included,
   * reaches the default branch.
   */
  public final int classId;

  /**
   * Holds the dependency providers for the node picked by classId. Its runtime type must match the
   * cast in that id's branch (for example a start-chat flow holder for id 1, a GsonBuilder for id
   * 25); nothing checks this before create.
   */
  public final Object delegateFactory;

  /**
   * Stores both arguments as given, with no checks. A null delegate passes the later casts but
   * throws NullPointerException at the first field read inside create.
   */
  public LogoutNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
    this.classId = classId;
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every branch first rejects a null build context, then reads dependencies through the delegate.
   * So the provider calls run again on each create, and an exception from any of them leaves
   * create before a node is built. The plugins list is passed on without a null check.
   */
  @Override
  public final Node create(BuildContext buildContext, List plugins) {
    // The class id selects which node is built and how the delegate factory is read.
    switch (classId) {
      case 0: {
        // Calling getClass on a null reference throws NullPointerException, so this line only
        // serves as a null check on the build context; every branch below opens with the same
        // check.
        buildContext.getClass();
        // Reads the delegate as a logout-node holder and casts its presenter field to a factory
        // type whose invoke result becomes the node's presenter. Cases 2, 4, 5, 9, 10, 12, 17, 18,
        // 19, 26 and the default branch read this same presenter field, each with its own cast.
        return new LogoutNode(buildContext, plugins, (LogoutPresenter) ((MatrixSessionCache$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 1: {
        buildContext.getClass();
        // Cases 1, 6, 16 and 28 all read the createRoomEntryPoint field of a start-chat flow
        // holder. What it returns is cast to whatever that node's constructor takes, here a PIN
        // code manager.
        return new LockScreenSettingsFlowNode(buildContext, plugins, (DefaultPinCodeManager) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke());
      }

      case 2: {
        buildContext.getClass();
        // The presenter field is cast to a different factory type than in case 0. That cast must
        // match the object actually stored for this id, or create throws ClassCastException before
        // the node exists.
        return new LockScreenSettingsNode(buildContext, plugins, (RootPresenter) ((RootNavStateFlowFactory$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 3: {
        buildContext.getClass();
        // Reads the signed-out presenter holder once and reuses the local for both field reads
        // below, instead of casting the delegate again for each.
        SignedOutPresenter$MetroFactory factory = (SignedOutPresenter$MetroFactory)delegateFactory;
        // Both providers run before either result is checked. A null from the first one still lets
        // the second one run.
        DefaultPinCodeManager pinCodeManager = (DefaultPinCodeManager) factory.sessionStore.invoke();
        DefaultBiometricAuthenticatorManager biometricAuthenticatorManager = (DefaultBiometricAuthenticatorManager) factory.buildMeta.invoke();
        // These getClass calls stop a null manager from reaching the node constructor, raising
        // NullPointerException here instead.
        pinCodeManager.getClass();
        biometricAuthenticatorManager.getClass();
        return new LockScreenSetupFlowNode(buildContext, plugins, pinCodeManager, biometricAuthenticatorManager);
      }

      case 4: {
        buildContext.getClass();
        // The result of the presenter provider is cast to a report-room presenter type, and that
        // object is the one the biometric setup node receives.
        return new SetupBiometricNode(buildContext, plugins, (ReportRoomPresenter) ((DefaultLogoutUseCase$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 5: {
        buildContext.getClass();
        // Same holder path as case 0, but the inner cast is an analytics-service factory type,
        // while the result is still cast to a logout presenter.
        return new SetupPinNode(buildContext, plugins, (LogoutPresenter) ((DefaultAnalyticsService$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 6: {
        buildContext.getClass();
        // The unlock node gets an already built presenter factory and not a presenter, so it can
        // make its presenter later from that factory.
        return new PinUnlockNode(buildContext, plugins, (PinUnlockPresenter$Factory$Impl) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke());
      }

      case 7: {
        buildContext.getClass();
        // Here the delegate is a propagation-context object. Its traceId, spanId, parentSpanId,
        // sampled and baggage fields each hold a provider, and each is cast to Provider before
        // invoke.
        PropagationContext factory = (PropagationContext)delegateFactory;
        // The five providers run in constructor-argument order, and each result is cast to the
        // type the login flow node expects.
        AccountProviderDataSource accountProviderDataSource = (AccountProviderDataSource) ((Provider) factory.traceId).invoke();
        DefaultOAuthActionFlow oAuthActionFlow = (DefaultOAuthActionFlow) ((Provider) factory.spanId).invoke();
        CoroutineScope coroutineScope = (CoroutineScope) ((Provider) factory.parentSpanId).invoke();
        DefaultElementClassicConnection classicConnection = (DefaultElementClassicConnection) ((Provider) factory.sampled).invoke();
        DefaultPreferencesEntryPoint preferencesEntryPoint = (DefaultPreferencesEntryPoint) ((Provider) factory.baggage).invoke();
        // All five results are null-checked only after every provider has run. Later providers are
        // still invoked when an earlier one returned null, and the first null found throws before
        // the node is built.
        accountProviderDataSource.getClass();
        oAuthActionFlow.getClass();
        coroutineScope.getClass();
        classicConnection.getClass();
        preferencesEntryPoint.getClass();
        return new LoginFlowNode(buildContext, plugins, accountProviderDataSource, oAuthActionFlow, coroutineScope, classicConnection, preferencesEntryPoint);
      }

      case 8: {
        buildContext.getClass();
        ShareNode$MetroFactory factory = (ShareNode$MetroFactory)delegateFactory;
        // The share-node holder supplies the app graph and the coroutine dispatchers. Both are
        // null-checked before the QR code login flow node is built.
        AppGraph.Impl appGraph = (AppGraph.Impl) factory.presenterFactory.invoke();
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) factory.roomSelectEntryPoint.invoke();
        appGraph.getClass();
        coroutineDispatchers.getClass();
        return new QrCodeLoginFlowNode(buildContext, plugins, appGraph, coroutineDispatchers);
      }

      case 9: {
        buildContext.getClass();
        // The presenter provider result is cast to an analytics-settings presenter type for the
        // account provider chooser.
        return new ChooseAccountProviderNode(buildContext, plugins, (AnalyticsSettingsPresenter) ((DefaultLogoutUseCase$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 10: {
        buildContext.getClass();
        // The result is cast to an SVG helper type and passed as the classic flow node's third
        // argument.
        return new ClassicFlowNode(buildContext, plugins, (AndroidSvg) ((DefaultLogoutUseCase$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 11: {
        buildContext.getClass();
        // Cases 11, 13, 14, 15 and 24 share one shape: a signed-out node holder whose
        // presenterFactory provider yields the assisted presenter factory the node needs.
        return new LoginWithClassicNode(buildContext, plugins, (LoginWithClassicPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke());
      }

      case 12: {
        buildContext.getClass();
        // The migration-store factory cast picks the provider, and its result goes to the missing
        // key backup node as a leave-space presenter.
        return new MissingKeyBackupNode(buildContext, plugins, (LeaveSpacePresenter) ((DefaultMigrationStore$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 13: {
        buildContext.getClass();
        return new ConfirmAccountProviderNode(buildContext, plugins, (ConfirmAccountProviderPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke());
      }

      case 14: {
        buildContext.getClass();
        return new LoginPasswordNode(buildContext, plugins, (LoginPasswordPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke());
      }

      case 15: {
        buildContext.getClass();
        return new OnBoardingNode(buildContext, plugins, (OnBoardingPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke());
      }

      case 16: {
        buildContext.getClass();
        // Build metadata comes from the same createRoomEntryPoint field used by cases 1, 6 and 28.
        // The value stored in that field for this id has to be a BuildMeta, or the cast fails.
        return new QrCodeErrorNode(buildContext, plugins, (BuildMeta) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke());
      }

      case 17: {
        buildContext.getClass();
        // The send-queues factory cast supplies the presenter for the QR code intro node.
        return new QrCodeIntroNode(buildContext, plugins, (LogoutPresenter) ((SendQueues$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 18: {
        buildContext.getClass();
        // The logout-use-case factory cast returns the object passed to the scan node as a root
        // presenter.
        return new QrCodeScanNode(buildContext, plugins, (RootPresenter) ((DefaultLogoutUseCase$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 19: {
        buildContext.getClass();
        // The knock-room factory cast supplies the account deactivation presenter.
        return new AccountDeactivationNode(buildContext, plugins, (AccountDeactivationPresenter) ((DefaultKnockRoom$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 20: {
        buildContext.getClass();
        // Java evaluates arguments left to right, so the delegate's providers run in constructor
        // order and the first one that throws stops the rest. Only the session id's value field is
        // read, so a null UserId throws NullPointerException. The other results get none of the
        // getClass checks used in cases 3, 7 and 8. Two arguments are fresh objects made here on
        // every call instead of coming from the delegate.
        return new MessagesFlowNode(buildContext, plugins, (RustRoomListService) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).roomListService).invoke(), ((UserId) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).sessionId).invoke()).value, new PostHog$Companion(20), new SessionStartHint(20), (DefaultCreatePollEntryPoint) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).createPollEntryPoint).invoke(), (DefaultElementCallEntryPoint) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).elementCallEntryPoint).invoke(), (DefaultMediaViewerEntryPoint) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).mediaViewerEntryPoint).invoke(), (DefaultForwardEntryPoint) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).forwardEntryPoint).invoke(), (AnalyticsService) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).analyticsService).invoke(), (DefaultLocationService) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).locationService).invoke(), (BaseRoom) ((InstanceFactory) ((MessagesFlowNode$MetroFactory) delegateFactory).room).invoke(), (RoomMemberProfilesCache) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).roomMemberProfilesCache).invoke(), (RoomNamesCache) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).roomNamesCache).invoke(), (MentionSpanUpdater) ((LoginModePresenter$MetroFactory) ((MessagesFlowNode$MetroFactory) delegateFactory).mentionSpanUpdater).invoke(), (MentionSpanTheme) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).mentionSpanTheme).invoke(), (DefaultPinnedEventsTimelineProvider) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).pinnedEventsTimelineProvider).invoke(), (TimelineController) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).timelineController).invoke(), (DefaultKnockRequestsListEntryPoint) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).knockRequestsListEntryPoint).invoke(), (DefaultDateFormatter) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).dateFormatter).invoke(), (CoroutineDispatchers) ((Provider) ((MessagesFlowNode$MetroFactory) delegateFactory).coroutineDispatchers).invoke(), (AssetHelper) ((DefaultKnockRoom$MetroFactory) ((MessagesFlowNode$MetroFactory) delegateFactory).hasVulkanSupport).invoke());
      }

      case 21: {
        buildContext.getClass();
        // Casting once into a local lets the long argument list below read fields without
        // repeating the delegate cast.
        MessagesNode$MetroFactory factory = (MessagesNode$MetroFactory)delegateFactory;
        // The context and room come through InstanceFactory casts, the knock requests banner
        // renderer through a test-push factory cast, and every other dependency through Provider.
        // All are invoked in argument order, with no null checks before the constructor.
        return new MessagesNode(buildContext, plugins, (Context) ((InstanceFactory) factory.context).invoke(), (CoroutineScope) ((Provider) factory.sessionCoroutineScope).invoke(), (JoinedRustRoom) ((InstanceFactory) factory.room).invoke(), (AnalyticsService) ((Provider) factory.analyticsService).invoke(), (MessageComposerPresenter$Factory$Impl) ((Provider) factory.messageComposerPresenterFactory).invoke(), (TimelinePresenter$Factory$Impl) ((Provider) factory.timelinePresenterFactory).invoke(), (MessagesPresenter$Factory$Impl) ((Provider) factory.presenterFactory).invoke(), (DefaultActionListPresenter$Factory$Impl) ((Provider) factory.actionListPresenterFactory).invoke(), (TimelineItemPresenterFactories) ((Provider) factory.timelineItemPresenterFactories).invoke(), (MediaPlayer) ((Provider) factory.mediaPlayer).invoke(), (DefaultPermalinkParser) ((Provider) factory.permalinkParser).invoke(), (Pool) ((DefaultTestPush$MetroFactory) factory.knockRequestsBannerRenderer).invoke(), (DefaultRoomMemberModerationRenderer) ((Provider) factory.roomMemberModerationRenderer).invoke(), (EventContentValidationCache) ((Provider) factory.eventContentValidationCache).invoke(), (DefaultEmojiPickerRenderer) ((Provider) factory.emojiPickerRenderer).invoke());
      }

      case 22: {
        buildContext.getClass();
        // The delegate is read as an image loader builder whose fields hold the providers. The
        // application field yields the presenter factory and componentRegistry yields the session
        // user.
        ImageLoader$Builder builder = (ImageLoader$Builder)delegateFactory;
        // Only the user id's value is passed on, so a null UserId throws NullPointerException. The
        // other three results reach the constructor unchecked.
        return new AttachmentsPreviewNode(buildContext, plugins, (AttachmentsPreviewPresenter$Factory$Impl) ((InstanceFactory) builder.application).invoke(), (AndroidSvg) ((DefaultScreenTracker$MetroFactory) builder.defaults).invoke(), ((UserId) ((Provider) builder.componentRegistry).invoke()).value, (DefaultEnterpriseService) ((Provider) builder.extras).invoke());
      }

      case 23: {
        buildContext.getClass();
        // A room-invite holder supplies the four providers. Their fields are invoked directly with
        // no Provider cast, so their declared types already expose invoke.
        RoomInviteMembersNode$MetroFactory factory = (RoomInviteMembersNode$MetroFactory)delegateFactory;
        // The results are cast in order to the pinned list presenter factory, action list factory,
        // item presenter factories and permalink parser, matching the constructor's parameter
        // order.
        return new PinnedMessagesListNode(buildContext, plugins, (PinnedMessagesListPresenter$Factory$Impl) factory.room.invoke(), (DefaultActionListPresenter$Factory$Impl) factory.analyticsService.invoke(), (TimelineItemPresenterFactories) factory.invitePeopleRenderer.invoke(), (DefaultPermalinkParser) factory.invitePeoplePresenterFactory.invoke());
      }

      case 24: {
        buildContext.getClass();
        // Same holder shape as case 11, and here the provider yields the report message presenter
        // factory.
        return new ReportMessageNode(buildContext, plugins, (ReportMessagePresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke());
      }

      case 25: {
        buildContext.getClass();
        // The delegate is read as a GsonBuilder whose eleven fields hold the threaded view's
        // providers, in constructor-argument order.
        GsonBuilder builder = (GsonBuilder)delegateFactory;
        // The room comes through an InstanceFactory cast and the other ten through Provider. The
        // dependency set overlaps case 21's, minus the context, coroutine scope and media player,
        // plus an app navigation state service.
        return new ThreadedMessagesNode(buildContext, plugins, (JoinedRustRoom) ((InstanceFactory) builder.excluder).invoke(), (AnalyticsService) ((Provider) builder.longSerializationPolicy).invoke(), (MessageComposerPresenter$Factory$Impl) ((Provider) builder.fieldNamingPolicy).invoke(), (TimelinePresenter$Factory$Impl) ((Provider) builder.instanceCreators).invoke(), (MessagesPresenter$Factory$Impl) ((Provider) builder.factories).invoke(), (DefaultActionListPresenter$Factory$Impl) ((Provider) builder.hierarchyFactories).invoke(), (TimelineItemPresenterFactories) ((Provider) builder.formattingStyle).invoke(), (DefaultPermalinkParser) ((Provider) builder.strictness).invoke(), (DefaultAppNavigationStateService) ((Provider) builder.objectToNumberStrategy).invoke(), (DefaultRoomMemberModerationRenderer) ((Provider) builder.numberToNumberStrategy).invoke(), (DefaultEmojiPickerRenderer) ((Provider) builder.reflectionFilters).invoke());
      }

      case 26: {
        buildContext.getClass();
        // The accept-invite factory cast produces the object handed to the threads list node as a
        // root presenter.
        return new ThreadsListNode(buildContext, plugins, (RootPresenter) ((DefaultAcceptInvite$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }

      case 27: {
        buildContext.getClass();
        // Both dependencies come from the create-poll holder, with no null check before the
        // constructor.
        CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory)delegateFactory;
        return new CreatePollNode(buildContext, plugins, (CreatePollPresenter$Factory$Impl) factory.presenterFactory.invoke(), (AnalyticsService) factory.analyticsService.invoke());
      }

      case 28: {
        buildContext.getClass();
        // The poll history flow node gets the create-poll entry point from the start-chat holder's
        // createRoomEntryPoint field, like cases 1, 6 and 16.
        return new PollHistoryFlowNode(buildContext, plugins, (DefaultCreatePollEntryPoint) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke());
      }

      default: {
        buildContext.getClass();
        // Reached by any id outside 0 to 28, so such an id builds a poll history node instead of
        // throwing, as long as the delegate fits these casts. The inner cast to a root presenter
        // factory yields a create-poll presenter.
        return new PollHistoryNode(buildContext, plugins, (CreatePollPresenter) ((RootPresenter$MetroFactory) ((LogoutNode$MetroFactory) delegateFactory).presenter).invoke());
      }
    }
  }
}
