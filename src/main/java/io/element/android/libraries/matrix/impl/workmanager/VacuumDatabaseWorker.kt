package io.element.android.libraries.matrix.impl.workmanager

import androidx.work.ListenableWorker

/** The periodic worker that vacuums a session's database; the request for it is built by BaggageHeader. */
class VacuumDatabaseWorker : ListenableWorker()
