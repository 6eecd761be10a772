/*
 * Builds one of six objects whose constructors each take a Context followed by one other
 * dependency, chosen by the class id given at construction. invoke calls the first provider and
 * then the second. It casts each result to the matching parameter type of the chosen constructor
 * and returns the new object.
 */
package io.element.android.libraries.push.impl.troubleshoot

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.pushproviders.unifiedpush.DefaultRegisterUnifiedPushUseCase
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider

/** Shared factory for several two-dependency bindings; [classId] selects which object is built. */
class `IgnoredUsersTest$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Ids 1 through 6 each have a branch; 0 and any other id throw IllegalStateException. A
     * provider that returns the wrong type makes its cast throw ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // Branches are matched by value, not by position, so checking id 4 first does not change
        // the result for the other ids.
        4 -> DefaultRegisterUnifiedPushUseCase(first() as Context, second() as EndpointRegistrationHandler)
        1 -> DefaultSessionPreferencesStoreFactory(first() as Context, second() as DefaultSessionObserver)
        2 -> DefaultNotificationBitmapLoader(first() as Context, second() as DefaultBuildVersionSdkIntProvider)
        3 -> DefaultNotificationDisplayer(first() as Context, second() as NotificationManagerCompat)
        5 -> SharedPreferencesUnifiedPushStore(first() as Context, second() as SharedPreferences)
        6 -> DefaultUserPushStoreFactory(first() as Context, second() as DefaultPreferencesDataStoreFactory)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
