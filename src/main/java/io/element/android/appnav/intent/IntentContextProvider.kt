package io.element.android.appnav.intent

import android.content.Context

/** Gives the intent resolver the application context it reads intents against. */
class IntentContextProvider(private val context: Context)
