package io.element.android.x.oidc

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Shared factory for several one-dependency bindings; [classId] selects which object is built. */
class `DefaultOAuthRedirectUrlProvider$MetroFactory`(
    val stringProvider: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    override fun invoke(): Any = when (classId) {
        0 -> DefaultOAuthRedirectUrlProvider(stringProvider() as AndroidStringProvider)
        5 -> DefaultAppErrorStateService(stringProvider() as AndroidStringProvider)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
