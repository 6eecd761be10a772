package io.element.android.libraries.push.impl.troubleshoot

import dev.zacsweers.metro.internal.Factory

/** Receives the pushes that the notification troubleshooter sends. */
class DiagnosticPushHandler {
    /** Builds what its [classId] names: 0 DiagnosticPushHandler, 1 NotificationClickHandler. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        override fun invoke(): Any = when (classId) {
            1 -> NotificationClickHandler()
            else -> DiagnosticPushHandler()
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory(0)
            @JvmField val `INSTANCE$1` = MetroFactory(1)
        }
    }
}
