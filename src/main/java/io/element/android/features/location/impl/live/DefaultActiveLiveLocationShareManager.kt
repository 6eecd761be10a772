package io.element.android.features.location.impl.live

/** Manages the live location shares of the session. */
class DefaultActiveLiveLocationShareManager {
    typealias MetroFactory = `DefaultActiveLiveLocationShareManager$MetroFactory`
}
