package io.element.android.libraries.push.impl.notifications

/** Downloads the media that notifications show. */
class DefaultNotificationMediaRepo {
    /** Creates a session's repository from what [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: Any) : Factory
    }
}
