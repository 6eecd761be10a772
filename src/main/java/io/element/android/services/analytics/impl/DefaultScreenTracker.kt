package io.element.android.services.analytics.impl

/** Reports the screens the user sees to analytics. */
class DefaultScreenTracker {
    typealias MetroFactory = `DefaultScreenTracker$MetroFactory`
}
