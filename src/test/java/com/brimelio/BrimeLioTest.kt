package com.brimelio

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import com.brimelio.android.internal.BrimeLioAndroidNetworkStatus
import com.brimelio.android.internal.BrimeLioAndroidNetworkStatusIntegration
import com.brimelio.surveys.SurveyType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrimeLioTest {
    @Test
    fun surveyTypeFromValue() {
        assertEquals(SurveyType.API, SurveyType.fromValue("api"))
        assertNull(SurveyType.fromValue("API"))
    }

    @Test
    fun networkStatusIntegrationMonitorsBetweenInstallAndUninstall() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val integration = BrimeLioAndroidNetworkStatusIntegration(BrimeLioAndroidNetworkStatus(context))
        integration.install(object : BrimeLioInterface {})
        assertEquals(1, connectivity.networkCallbacks.size)
        integration.uninstall()
        assertEquals(0, connectivity.networkCallbacks.size)
    }
}
