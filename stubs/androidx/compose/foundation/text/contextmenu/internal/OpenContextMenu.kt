// Stand-in for Compose's open text context menu (androidx.compose.foundation.text.contextmenu.internal).
package androidx.compose.foundation.text.contextmenu.internal

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.GapComposer

/**
 * Only recorded: no menu opens, and onDismiss is never called.
 */
fun OpenContextMenu(session: TextContextMenuSession, dataProvider: TextContextMenuDataProvider, onDismiss: Function0<*>, composer: GapComposer, `$changed`: Int) =
    composer.show("OpenContextMenu", session, dataProvider, onDismiss)
