package io.element.android.compound.theme

import androidx.activity.ComponentActivity
import androidx.compose.material3.ColorScheme

/** What a forced dark theme gives back when it leaves: the activity, its colour scheme and whether it was dark. */
class ForcedDarkElementThemeOnDispose(val activity: ComponentActivity, val colorScheme: ColorScheme, val isDark: Boolean)
