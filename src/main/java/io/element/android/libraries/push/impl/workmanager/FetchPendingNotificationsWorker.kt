package io.element.android.libraries.push.impl.workmanager

import androidx.work.ListenableWorker

/** The worker that fetches the events of pending notifications. */
class FetchPendingNotificationsWorker : ListenableWorker()
