/*
 * Covers survey type parsing and the Android network status integration, whose install must add
 * exactly one connectivity callback and whose uninstall must remove it. Robolectric's shadow
 * ConnectivityManager lets the test count the registered callbacks.
 */
package com.posthog

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.posthog.android.internal.PostHogAndroidNetworkStatus
import com.posthog.android.internal.PostHogAndroidNetworkStatusIntegration
import com.posthog.surveys.SurveyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostHogTest {
    @Test
    fun surveyTypeFromValue() {
        assertEquals(SurveyType.API, SurveyType.fromValue("api"))
        // Parsing is case-sensitive: the upper-case form yields null, not API.
        assertNull(SurveyType.fromValue("API"))
    }

    @Test
    fun networkStatusIntegrationMonitorsBetweenInstallAndUninstall() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val integration = PostHogAndroidNetworkStatusIntegration(PostHogAndroidNetworkStatus(context))
        // An anonymous PostHogInterface with no overrides serves as the host passed to install.
        integration.install(object : PostHogInterface {})
        assertEquals(1, connectivity.networkCallbacks.size)
        integration.uninstall()
        assertEquals(0, connectivity.networkCallbacks.size)
    }
}
