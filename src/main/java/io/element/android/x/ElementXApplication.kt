package io.element.android.x

import android.app.Application
import io.element.android.x.di.AppGraph

/** The application class that Android (here Robolectric) starts; it builds the app's dependency graph. */
class ElementXApplication : Application() {
    lateinit var appGraph: AppGraph.Impl
        private set

    override fun onCreate() {
        super.onCreate()
        appGraph = AppGraph.Impl(this)
    }
}
