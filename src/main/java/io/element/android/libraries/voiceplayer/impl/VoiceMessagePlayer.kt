/*
 * State tells whether the player is ready, whether it has ended, and its position.
 */
package io.element.android.libraries.voiceplayer.impl

interface VoiceMessagePlayer {
    data class State(val isReady: Boolean, val isEnded: Boolean, val currentPosition: Long)
}
