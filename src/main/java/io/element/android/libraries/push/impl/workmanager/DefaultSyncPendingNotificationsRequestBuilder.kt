package io.element.android.libraries.push.impl.workmanager

/** Builds the work request that fetches the events of pending notifications. */
class DefaultSyncPendingNotificationsRequestBuilder {
    /** Creates builders from the providers [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: Any) : Factory
    }
}
