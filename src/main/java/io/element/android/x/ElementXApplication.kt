package io.element.android.x

import android.app.Application

/** The application class that Android (here Robolectric) starts. */
class ElementXApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
