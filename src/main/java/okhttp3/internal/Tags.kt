package okhttp3.internal

import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.matrix.session.SessionData as DbSessionData

object Tags {
    fun toApiModel(data: DbSessionData): SessionData = SessionData(data.userId, data.isTokenValid == 1L)
}
