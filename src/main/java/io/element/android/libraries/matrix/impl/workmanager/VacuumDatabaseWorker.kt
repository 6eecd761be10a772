package io.element.android.libraries.matrix.impl.workmanager

import androidx.work.ListenableWorker

/** The periodic worker that vacuums a session's database; the request for it is built by BaggageHeader. */
class VacuumDatabaseWorker : ListenableWorker() {
    /** Creates workers from [delegateFactory]; [classId] names the worker: 0 this one, 1 the pending-notifications fetcher. */
    interface Factory {
        class Impl(private val classId: Int, private val delegateFactory: Any) : Factory
    }
}
