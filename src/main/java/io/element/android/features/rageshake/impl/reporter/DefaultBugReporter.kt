/*
 * DefaultBugReporter keeps whatever it is built with, and its MetroFactory alias points at a
 * factory that stores thirteen providers plus a fixed classId. Calling invoke reads every provider
 * once, in declared order, and passes the values positionally to the constructor that classId
 * selects.
 */
package io.element.android.features.rageshake.impl.reporter

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.preferences.impl.root.PreferencesRootPresenter

/** Sends bug reports; it keeps what it is built with. */
class DefaultBugReporter(vararg val dependencies: Any?) {
    /**
     * Lets callers name the factory as DefaultBugReporter.MetroFactory.
     */
    typealias MetroFactory = `DefaultBugReporter$MetroFactory`
}

/** One factory for two thirteen-dependency bindings; the fourth parameter's type selects which. */
class `DefaultBugReporter$MetroFactory` private constructor(
    val context: Provider<*>,
    val appCoroutineScope: Provider<*>,
    val screenshotHolder: Provider<*>,
    val crashDataStore: Provider<*>,
    val coroutineDispatchers: Provider<*>,
    val okHttpClient: Provider<*>,
    val userAgentProvider: Provider<*>,
    val sessionStore: Provider<*>,
    val buildMeta: Provider<*>,
    val bugReporterUrlProvider: Provider<*>,
    val sdkMetadata: Provider<*>,
    val matrixClientProvider: Provider<*>,
    val analyticsService: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Takes a plain Provider as crashDataStore and fixes classId at 0, so invoke builds a
     * DefaultBugReporter.
     */
    constructor(
        context: Provider<*>,
        appCoroutineScope: Provider<*>,
        screenshotHolder: Provider<*>,
        crashDataStore: Provider<*>,
        coroutineDispatchers: Provider<*>,
        okHttpClient: Provider<*>,
        userAgentProvider: Provider<*>,
        sessionStore: Provider<*>,
        buildMeta: Provider<*>,
        bugReporterUrlProvider: Provider<*>,
        sdkMetadata: Provider<*>,
        matrixClientProvider: Provider<*>,
        analyticsService: Provider<*>,
    ) : this(context, appCoroutineScope, screenshotHolder, crashDataStore, coroutineDispatchers, okHttpClient, userAgentProvider, sessionStore, buildMeta, bugReporterUrlProvider, sdkMetadata, matrixClientProvider, analyticsService, 0)

    /**
     * Kotlin picks this overload when crashDataStore is statically a
     * DefaultLogoutUseCase.MetroFactory, because it is the more specific match. It fixes classId
     * at 1, so invoke builds a PreferencesRootPresenter from the same thirteen slots.
     */
    constructor(
        context: Provider<*>,
        appCoroutineScope: Provider<*>,
        screenshotHolder: Provider<*>,
        crashDataStore: DefaultLogoutUseCase.MetroFactory,
        coroutineDispatchers: Provider<*>,
        okHttpClient: Provider<*>,
        userAgentProvider: Provider<*>,
        sessionStore: Provider<*>,
        buildMeta: Provider<*>,
        bugReporterUrlProvider: Provider<*>,
        sdkMetadata: Provider<*>,
        matrixClientProvider: Provider<*>,
        analyticsService: Provider<*>,
    ) : this(context, appCoroutineScope, screenshotHolder, crashDataStore, coroutineDispatchers, okHttpClient, userAgentProvider, sessionStore, buildMeta, bugReporterUrlProvider, sdkMetadata, matrixClientProvider, analyticsService, 1)

    /**
     * Calls every provider again on each invoke and builds a new object each time. classId is a
     * val, so a factory always takes the same branch. The public constructors pass only 0 or 1,
     * and any other id makes invoke throw IllegalStateException naming that id.
     */
    override fun invoke(): Any = when (classId) {
        0 -> DefaultBugReporter(context(), appCoroutineScope(), screenshotHolder(), crashDataStore(), coroutineDispatchers(), okHttpClient(), userAgentProvider(), sessionStore(), buildMeta(), bugReporterUrlProvider(), sdkMetadata(), matrixClientProvider(), analyticsService())
        1 -> PreferencesRootPresenter(context(), appCoroutineScope(), screenshotHolder(), crashDataStore(), coroutineDispatchers(), okHttpClient(), userAgentProvider(), sessionStore(), buildMeta(), bugReporterUrlProvider(), sdkMetadata(), matrixClientProvider(), analyticsService())
        else -> error("No binding for class id $classId")
    }
}
