// Replacement for androidx.work's WorkManager: the instance of the application's context, called members only.
package androidx.work

import android.content.Context

class WorkManager private constructor(private val context: Context) {
    companion object {
        private var instance: WorkManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManager =
            instance ?: WorkManager(context.applicationContext).also { instance = it }
    }
}
