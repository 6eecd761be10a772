// Stand-in for androidx.core's NotificationManagerCompat (an AAR Maven can't put on the class path): called members only.
package androidx.core.app

import android.content.Context

class NotificationManagerCompat private constructor(private val context: Context) {
    companion object {
        @JvmStatic
        fun from(context: Context) = NotificationManagerCompat(context)
    }
}
