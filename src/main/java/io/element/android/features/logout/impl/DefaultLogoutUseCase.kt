package io.element.android.features.logout.impl

/** Signs the session out. */
class DefaultLogoutUseCase {
    typealias MetroFactory = `DefaultLogoutUseCase$MetroFactory`
}
