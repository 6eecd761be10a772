/*
 * Declares the ringing-call activity, whose seven lateinit fields are filled from the
 * application's graph in onCreate. The fields run from the call entry point to the app coroutine
 * scope.
 */
package io.element.android.features.call.impl.ui

import android.app.Activity
import android.os.Bundle
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.x.ElementXApplication
import kotlinx.coroutines.CoroutineScope

/** The activity shown while a call rings; the app graph fills its fields. */
class IncomingCallActivity : Activity() {
    lateinit var elementCallEntryPoint: DefaultElementCallEntryPoint
    lateinit var activeCallManager: DefaultActiveCallManager
    lateinit var appPreferencesStore: DefaultAppPreferencesStore
    lateinit var featureFlagService: DefaultFeatureFlagService
    lateinit var enterpriseService: DefaultEnterpriseService
    lateinit var buildMeta: BuildMeta
    lateinit var appCoroutineScope: CoroutineScope

    /**
     * Injection follows super.onCreate, so the fields are unset while it runs. Any read before
     * injection throws UninitializedPropertyAccessException, and an application that is not an
     * ElementXApplication makes the cast throw ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ElementXApplication).appGraph.inject(this)
    }
}
