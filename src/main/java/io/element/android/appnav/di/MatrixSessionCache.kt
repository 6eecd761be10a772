package io.element.android.appnav.di

/** Holds the Matrix clients of the signed-in sessions. */
class MatrixSessionCache {
    typealias MetroFactory = `MatrixSessionCache$MetroFactory`
}
