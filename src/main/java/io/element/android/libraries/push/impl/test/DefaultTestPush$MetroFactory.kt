/*
 * Builds one of eleven unrelated objects from a single provider, chosen by the class id passed at
 * construction. Each call to invoke calls the provider once and hands its result to the chosen
 * constructor. Where that constructor needs a specific type, the result is cast first.
 */
package io.element.android.libraries.push.impl.test

import android.content.res.Resources
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.announcement.impl.AnnouncementPresenter
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.migration.impl.migrations.AppMigration01
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter
import io.element.android.libraries.deeplink.impl.DeepLinkParser
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.features.rageshake.impl.logs.DefaultLogFilesRemover
import io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory
import io.element.android.libraries.push.impl.pushgateway.PushGatewayNotifyRequest
import io.element.android.libraries.pushstore.impl.clientsecret.DataStorePushClientSecretStore
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.services.analytics.impl.providers.ProductAnalyticsClientFactory
import io.element.android.services.analytics.impl.providers.ProductAnalyticsProvider
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Shared factory for several one-dependency bindings; [classId] selects which object is built. */
class `DefaultTestPush$MetroFactory`(
    val input: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Ids with no branch, for example 2, 12 or anything above 15, throw IllegalStateException. A
     * casting branch throws ClassCastException when the provider yields a value of another type.
     */
    override fun invoke(): Any = when (classId) {
        0 -> DefaultTestPush(input() as PushGatewayNotifyRequest)
        // Ids 1, 3 and 8 pass the value uncast, so the presenter's constructor alone decides what
        // type it accepts.
        1 -> AnnouncementPresenter(input())
        3 -> LogoutPresenter(input())
        7 -> AppMigration01(input() as DefaultLogFilesRemover)
        8 -> AnalyticsSettingsPresenter(input())
        13 -> DefaultPushClientSecret(input() as DataStorePushClientSecretStore)
        15 -> AndroidStringProvider(input() as Resources)
        // Wraps the provider's value in a one-element set instead of constructing a class.
        9 -> setOf(input())
        10 -> DeepLinkParser(input() as DefaultOAuthUrlParser)
        11 -> PushGatewayNotifyRequest(input() as DefaultPushGatewayApiFactory)
        14 -> ProductAnalyticsProvider(input() as ProductAnalyticsClientFactory)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
