/*
 * Builds screen nodes on demand. Impl pairs a class id with a delegate that holds providers.
 * Create picks the node type by that id, casts the delegate to the holder type the branch expects,
 * invokes the holder's providers in field order, and passes the results to the node's constructor
 * with the build context and plugins. Several node types share one holder shape, so the id alone
 * decides which node a holder yields. Each create call invokes the providers again, so whether two
 * nodes share an object depends on the provider; one wrapped by DoubleCheck, for example, hands
 * back the same object each time.
 */
package io.element.android.appnav

import androidx.compose.animation.TransformScopeImpl
import androidx.room.concurrent.FileLock
import coil3.svg.internal.AndroidSvg
import com.caverock.androidsvg.SVG
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import com.google.gson.GsonBuilder
import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import io.element.android.appnav.loggedin.LoggedInNode
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.createroom.impl.addpeople.AddPeopleNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomNode
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.ftue.impl.FtueFlowNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.sessionverification.FtueSessionVerificationFlowNode
import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeNode
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode
import io.element.android.features.joinroom.impl.JoinRoomFlowNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeNode
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.sentry.PropagationContext

/** The assisted node factory; its [Impl] builds the node its class id names from the providers of its delegate. */
class RootFlowNode_AssistedFactory {
    /**
     * The id and the delegate must match. Pairing an id with a delegate of a different type makes
     * the cast in create throw ClassCastException.
     */
    class Impl(val classId: Int, val delegateFactory: Any) : AssistedNodeFactory {
        /**
         * The when is checked on every call, so one Impl always builds the same node type. Any id
         * without a branch, such as 19 or a negative id, reaches else and throws
         * IllegalStateException with the id in its message. Example: Impl(4, pool) casts pool to
         * Pool, invokes its delegate provider once and returns a LoggedInNode holding that object.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = when (classId) {
            // Reads all twelve fields as providers; a field left null by the one-argument
            // constructor makes its cast fail.
            0 -> (delegateFactory as RootFlowNode.MetroFactory).let { d -> RootFlowNode(buildContext, plugins, (d.sessionStore as Provider<*>)(), (d.accountProviderAccessControl as Provider<*>)(), (d.navStateFlowFactory as Provider<*>)(), (d.matrixSessionCache as Provider<*>)(), (d.presenter as Provider<*>)(), (d.intentResolver as Provider<*>)(), (d.oAuthActionFlow as Provider<*>)(), (d.featureFlagService as Provider<*>)(), (d.announcementService as Provider<*>)(), (d.analyticsService as Provider<*>)(), (d.analyticsColdStartWatcher as Provider<*>)(), (d.appCoroutineScope as Provider<*>)()) }
            // Here the two fields are read only as providers: svg gives the first dependency and
            // renderOptions the second.
            1 -> (delegateFactory as AndroidSvg).let { d -> LoggedInAppScopeFlowNode(buildContext, plugins, (d.svg as Provider<*>)(), (d.renderOptions as Provider<*>)()) }
            // The providers are invoked in list order and spread into the node's vararg. An empty
            // list gives a node with no dependencies, and an element that is not a provider
            // throws.
            2 -> (delegateFactory as List<*>).let { d -> LoggedInFlowNode(buildContext, plugins, *Array(d.size) { (d[it] as Provider<*>)() }) }
            // Ids 9 and 12 use this same holder, so the same two providers feed three different
            // node types.
            3 -> (delegateFactory as NotLoggedInFlowNode.MetroFactory).let { d -> NotLoggedInFlowNode(buildContext, plugins, d.imageLoaderHolder(), d.analyticsColdStartWatcher()) }
            // Pool carries one provider in delegate; ids 8, 20, 22, 25 and 26 read it the same
            // way.
            4 -> (delegateFactory as Pool).let { d -> LoggedInNode(buildContext, plugins, (d.delegate as Provider<*>)()) }
            // The three SVG fields are read in declared order; id 18 builds a join room flow node
            // the same way.
            5 -> (delegateFactory as SVG).let { d -> RoomFlowNode(buildContext, plugins, (d.rootElement as Provider<*>)(), (d.cssRules as Provider<*>)(), (d.idToElementMap as Provider<*>)()) }
            6 -> (delegateFactory as AndroidSvg).let { d -> JoinedRoomFlowNode(buildContext, plugins, (d.svg as Provider<*>)(), (d.renderOptions as Provider<*>)()) }
            // Eight providers, read by position from first to eighth.
            7 -> (delegateFactory as TransformScopeImpl).let { d -> JoinedRoomLoadedFlowNode(buildContext, plugins, (d.first as Provider<*>)(), (d.second as Provider<*>)(), (d.third as Provider<*>)(), (d.fourth as Provider<*>)(), (d.fifth as Provider<*>)(), (d.sixth as Provider<*>)(), (d.seventh as Provider<*>)(), (d.eighth as Provider<*>)()) }
            8 -> (delegateFactory as Pool).let { d -> AnalyticsOptInNode(buildContext, plugins, (d.delegate as Provider<*>)()) }
            9 -> (delegateFactory as NotLoggedInFlowNode.MetroFactory).let { d -> AddPeopleNode(buildContext, plugins, d.imageLoaderHolder(), d.analyticsColdStartWatcher()) }
            // Ids 10 and 11 share this two-provider holder: the presenter factory comes first and
            // the analytics service second.
            10 -> (delegateFactory as CreatePollNode.MetroFactory).let { d -> ConfigureRoomNode(buildContext, plugins, d.presenterFactory(), d.analyticsService()) }
            11 -> (delegateFactory as CreatePollNode.MetroFactory).let { d -> ForwardMessagesNode(buildContext, plugins, d.presenterFactory(), d.analyticsService()) }
            12 -> (delegateFactory as NotLoggedInFlowNode.MetroFactory).let { d -> FtueFlowNode(buildContext, plugins, d.imageLoaderHolder(), d.analyticsColdStartWatcher()) }
            // Ids 13, 17, 23 and 24 each build from this holder's single presenter factory
            // provider.
            13 -> (delegateFactory as SignedOutNode.MetroFactory).let { d -> NotificationsOptInNode(buildContext, plugins, d.presenterFactory()) }
            // The session store object comes before the build meta.
            14 -> (delegateFactory as SignedOutPresenter.MetroFactory).let { d -> FtueSessionVerificationFlowNode(buildContext, plugins, d.sessionStore(), d.buildMeta()) }
            // Both FileLock fields are read as providers, lockFilename first.
            15 -> (delegateFactory as FileLock).let { d -> ChooseSelfVerificationModeNode(buildContext, plugins, (d.lockFilename as Provider<*>)(), (d.lockChannel as Provider<*>)()) }
            // The eleven GsonBuilder fields are read as providers in declared order, so that order
            // must match the node constructor's parameters.
            16 -> (delegateFactory as GsonBuilder).let { d -> HomeFlowNode(buildContext, plugins, (d.excluder as Provider<*>)(), (d.longSerializationPolicy as Provider<*>)(), (d.fieldNamingPolicy as Provider<*>)(), (d.instanceCreators as Provider<*>)(), (d.factories as Provider<*>)(), (d.hierarchyFactories as Provider<*>)(), (d.formattingStyle as Provider<*>)(), (d.strictness as Provider<*>)(), (d.objectToNumberStrategy as Provider<*>)(), (d.numberToNumberStrategy as Provider<*>)(), (d.reflectionFilters as Provider<*>)()) }
            17 -> (delegateFactory as SignedOutNode.MetroFactory).let { d -> DeclineAndBlockNode(buildContext, plugins, d.presenterFactory()) }
            18 -> (delegateFactory as SVG).let { d -> JoinRoomFlowNode(buildContext, plugins, (d.rootElement as Provider<*>)(), (d.cssRules as Provider<*>)(), (d.idToElementMap as Provider<*>)()) }
            20 -> (delegateFactory as Pool).let { d -> DependencyLicensesListNode(buildContext, plugins, (d.delegate as Provider<*>)()) }
            // Five PropagationContext fields are read as providers, from traceId through to
            // baggage.
            21 -> (delegateFactory as PropagationContext).let { d -> LinkNewDeviceFlowNode(buildContext, plugins, (d.traceId as Provider<*>)(), (d.spanId as Provider<*>)(), (d.parentSpanId as Provider<*>)(), (d.sampled as Provider<*>)(), (d.baggage as Provider<*>)()) }
            22 -> (delegateFactory as Pool).let { d -> DesktopNoticeNode(buildContext, plugins, (d.delegate as Provider<*>)()) }
            23 -> (delegateFactory as SignedOutNode.MetroFactory).let { d -> EnterNumberNode(buildContext, plugins, d.presenterFactory()) }
            24 -> (delegateFactory as SignedOutNode.MetroFactory).let { d -> ShowQrCodeNode(buildContext, plugins, d.presenterFactory()) }
            25 -> (delegateFactory as Pool).let { d -> LinkNewDeviceRootNode(buildContext, plugins, (d.delegate as Provider<*>)()) }
            26 -> (delegateFactory as Pool).let { d -> ScanQrCodeNode(buildContext, plugins, (d.delegate as Provider<*>)()) }
            else -> throw IllegalStateException("No node for class id $classId")
        }
    }
}
