/*
 * Passes the player, the autoplay and displayed flags, the listener and the controller state to
 * the composer's show under the name ExoPlayerLifecycleHelper, and returns what show returns.
 */
package io.element.android.libraries.mediaviewer.impl.local.video

import androidx.compose.runtime.GapComposer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import io.element.android.libraries.mediaviewer.impl.local.player.MediaPlayerControllerState

fun ExoPlayerLifecycleHelper(
    exoPlayer: ExoPlayer, autoplay: Boolean, isDisplayed: Boolean, listener: Player.Listener, state: MediaPlayerControllerState,
    composer: GapComposer, `$changed`: Int,
) = composer.show("ExoPlayerLifecycleHelper", exoPlayer, autoplay, isDisplayed, listener, state)
