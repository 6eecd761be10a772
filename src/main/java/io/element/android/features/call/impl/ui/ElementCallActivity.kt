/*
 * Declares the call activity, whose eight lateinit fields are filled from the application's graph
 * in onCreate. The fields run from the presenter factory to the audio focus and the console
 * message logger.
 */
package io.element.android.features.call.impl.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.x.ElementXApplication
import io.sentry.util.LoadClass

/** The activity a call runs in; the app graph fills its fields. */
class ElementCallActivity : ComponentActivity() {
    lateinit var presenterFactory: CallScreenPresenter.Factory.Impl
    lateinit var appPreferencesStore: DefaultAppPreferencesStore
    lateinit var featureFlagService: DefaultFeatureFlagService
    lateinit var enterpriseService: DefaultEnterpriseService
    lateinit var pictureInPicturePresenter: PictureInPicturePresenter
    lateinit var buildMeta: BuildMeta
    lateinit var audioFocus: DefaultAudioFocus
    lateinit var consoleMessageLogger: LoadClass

    /**
     * All fields stay unset until after super.onCreate returns, so code it runs must not read
     * them. Reading any lateinit field before injection throws
     * UninitializedPropertyAccessException. The application must be an ElementXApplication, or the
     * cast throws ClassCastException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as ElementXApplication).appGraph.inject(this)
    }
}
