package io.element.android.features.lockscreen.impl

/** The lock screen's settings. */
class LockScreenConfig
