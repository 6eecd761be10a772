// Replacement for Timber: logs through android.util.Log.
package timber.log

import android.util.Log

object Timber {
    @JvmStatic
    fun e(t: Throwable) {
        Log.e("Timber", t.message, t)
    }

    @JvmStatic
    fun w(message: String) {
        Log.w("Timber", message)
    }
}
