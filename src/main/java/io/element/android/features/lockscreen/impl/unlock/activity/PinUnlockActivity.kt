/*
 * Shows the PIN unlock screen as an activity; its onCreate calls the base class first and then
 * asks the application's graph to fill its six lateinit fields.
 */
package io.element.android.features.lockscreen.impl.unlock.activity

import android.app.Activity
import android.os.Bundle
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.x.ElementXApplication

/** The activity that asks for the PIN code; the app graph fills its fields. */
class PinUnlockActivity : Activity() {
    /**
     * Filled by the graph in onCreate; reading any of these fields before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterFactory: PinUnlockPresenter.Factory.Impl
    lateinit var lockScreenService: DefaultLockScreenService
    lateinit var appPreferencesStore: DefaultAppPreferencesStore
    lateinit var featureFlagService: DefaultFeatureFlagService
    lateinit var enterpriseService: DefaultEnterpriseService
    lateinit var buildMeta: BuildMeta

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application must be an ElementXApplication, or the cast throws ClassCastException
        // before any field is set.
        super.onCreate(savedInstanceState)
        (application as ElementXApplication).appGraph.inject(this)
    }
}
