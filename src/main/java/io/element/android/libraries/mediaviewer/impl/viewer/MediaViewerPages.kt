/*
 * Two page functions, a loading page and an error page, each pass their callback and modifier to
 * composer.show under the function's own name.
 */
package io.element.android.libraries.mediaviewer.impl.viewer

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun MediaViewerLoadingPage(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("MediaViewerLoadingPage", onClick, modifier)

fun MediaViewerErrorPage(onRetry: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("MediaViewerErrorPage", onRetry, modifier)
