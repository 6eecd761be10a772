/*
 * One factory class serves four bindings selected by classId, and each invoke builds a new object
 * from the provider's current value.
 */
package io.element.android.x.oidc

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.services.analytics.impl.providers.AnalyticsEndpointConfig
import io.element.android.services.analytics.impl.store.DefaultAnalyticsStore
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Shared factory for several one-dependency bindings; [classId] selects which object is built. */
class `DefaultOAuthRedirectUrlProvider$MetroFactory`(
    val stringProvider: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * The provider must give what the chosen constructor takes: AndroidStringProvider for 0 and 5,
     * DefaultPreferencesDataStoreFactory for 3, BuildMeta for 4. Id 1, or any other unlisted id,
     * throws IllegalStateException.
     */
    override fun invoke(): Any = when (classId) {
        0 -> DefaultOAuthRedirectUrlProvider(stringProvider() as AndroidStringProvider)
        5 -> DefaultAppErrorStateService(stringProvider() as AndroidStringProvider)
        3 -> DefaultAnalyticsStore(stringProvider() as DefaultPreferencesDataStoreFactory)
        4 -> AnalyticsEndpointConfig(stringProvider() as BuildMeta)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
