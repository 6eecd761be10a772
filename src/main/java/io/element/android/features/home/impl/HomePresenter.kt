package io.element.android.features.home.impl

/** Presents the home screen. */
class HomePresenter {
    typealias MetroFactory = `HomePresenter$MetroFactory`
}
