package io.element.android.libraries.workmanager.api

import androidx.work.PeriodicWorkRequest

interface WorkManagerRequestBuilder {
    /** Compiled form of `suspend fun build(): Result<List<WorkManagerRequestWrapper>>`. */
    suspend fun build_IoAF18A(): Any?
}

data class WorkManagerRequestWrapper(val request: PeriodicWorkRequest, val type: WorkManagerWorkerType)

enum class WorkManagerRequestType { DB_VACUUM }

enum class WorkManagerWorkerType { Default }

/** Tags a request with its session and kind, so the session's requests can be found and cancelled. */
fun workManagerTag(sessionId: String, type: WorkManagerRequestType): String = "$sessionId-${type.name}"
