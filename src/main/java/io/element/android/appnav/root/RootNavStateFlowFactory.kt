package io.element.android.appnav.root

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.poll.impl.create.CreatePollPresenter

/** Builds the root navigation state flow; it keeps what it is built with. */
class RootNavStateFlowFactory(vararg val dependencies: Any?) {
    typealias MetroFactory = `RootNavStateFlowFactory$MetroFactory`
}

/** Shared factory for several five-dependency bindings; [classId] selects which object is built. */
class `RootNavStateFlowFactory$MetroFactory`(
    val sessionStore: Provider<*>,
    val cacheService: Provider<*>,
    val matrixSessionCache: Provider<*>,
    val imageLoaderHolder: Provider<*>,
    val sessionPreferencesStoreFactory: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    override fun invoke(): Any = when (classId) {
        0 -> RootNavStateFlowFactory(sessionStore(), cacheService(), matrixSessionCache(), imageLoaderHolder(), sessionPreferencesStoreFactory())
        1 -> RootPresenter(sessionStore(), cacheService(), matrixSessionCache(), imageLoaderHolder(), sessionPreferencesStoreFactory())
        3 -> CreatePollPresenter(sessionStore(), cacheService(), matrixSessionCache(), imageLoaderHolder(), sessionPreferencesStoreFactory())
        else -> error("No binding for class id $classId")
    }
}
