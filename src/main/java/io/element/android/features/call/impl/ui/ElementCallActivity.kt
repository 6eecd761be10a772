package io.element.android.features.call.impl.ui

import androidx.activity.ComponentActivity

class ElementCallActivity : ComponentActivity()
