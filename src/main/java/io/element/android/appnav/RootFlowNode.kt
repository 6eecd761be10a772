/*
 * A root node that keeps its dependencies, and a factory of twelve providers. The assisted
 * factory's id-0 branch invokes those providers in declared order to build the node.
 */
package io.element.android.appnav

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider

/** A screen node; it keeps the dependencies it is built with. */
class RootFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    vararg val dependencies: Any?,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `RootFlowNode$MetroFactory`
}

/** Built with all its providers, or with a class id and filled field by field. */
class `RootFlowNode$MetroFactory`(@JvmField val classId: Int) {
    /**
     * Each field starts as null. The id-0 branch casts all twelve to providers, so any field still
     * null makes building the node fail.
     */
    @JvmField var sessionStore: Any? = null
    @JvmField var accountProviderAccessControl: Any? = null
    @JvmField var navStateFlowFactory: Any? = null
    @JvmField var matrixSessionCache: Any? = null
    @JvmField var presenter: Any? = null
    @JvmField var intentResolver: Any? = null
    @JvmField var oAuthActionFlow: Any? = null
    @JvmField var featureFlagService: Any? = null
    @JvmField var announcementService: Any? = null
    @JvmField var analyticsService: Any? = null
    @JvmField var analyticsColdStartWatcher: Any? = null
    @JvmField var appCoroutineScope: Any? = null

    /**
     * Passes class id 0 and then fills every field, so an instance made this way is complete. The
     * assisted factory picks its branch by its own id, not by this one.
     */
    constructor(
        sessionStore: Provider<*>,
        accountProviderAccessControl: Provider<*>,
        navStateFlowFactory: Provider<*>,
        matrixSessionCache: Provider<*>,
        presenter: Provider<*>,
        intentResolver: Provider<*>,
        oAuthActionFlow: Provider<*>,
        featureFlagService: Provider<*>,
        announcementService: Provider<*>,
        analyticsService: Provider<*>,
        analyticsColdStartWatcher: Provider<*>,
        appCoroutineScope: Provider<*>,
    ) : this(0) {
        // Each provider goes into the field of the same name. The position of that field decides
        // where its object lands in the node's dependencies.
        this.sessionStore = sessionStore
        this.accountProviderAccessControl = accountProviderAccessControl
        this.navStateFlowFactory = navStateFlowFactory
        this.matrixSessionCache = matrixSessionCache
        this.presenter = presenter
        this.intentResolver = intentResolver
        this.oAuthActionFlow = oAuthActionFlow
        this.featureFlagService = featureFlagService
        this.announcementService = announcementService
        this.analyticsService = analyticsService
        this.analyticsColdStartWatcher = analyticsColdStartWatcher
        this.appCoroutineScope = appCoroutineScope
    }
}
