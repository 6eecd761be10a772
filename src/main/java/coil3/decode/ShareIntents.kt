/*
 * Shares plain text through the system chooser, and shows a toast when that fails.
 */
package coil3.decode

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/** Opens the share chooser for [text]; when no app can take it, shows [noActivityFoundMessage]. */
fun startSharePlainTextIntent(
    context: Context,
    chooserTitle: String,
    text: String,
    extraTitle: String?,
    noActivityFoundMessage: String,
) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    if (extraTitle != null) intent.putExtra(Intent.EXTRA_TITLE, extraTitle)
    try {
        // The new-task flag lets a context that is not an activity start the chooser.
        context.startActivity(Intent.createChooser(intent, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // This is reached when no activity can handle the chooser intent; the user then sees the
        // message instead of a crash.
        Toast.makeText(context, noActivityFoundMessage, Toast.LENGTH_SHORT).show()
    }
}
