package io.element.android.features.home.impl

/** Presents the home screen. */
class HomePresenter(vararg val dependencies: Any?) {
    typealias MetroFactory = `HomePresenter$MetroFactory`
}
