// Stand-in for media3's ExoPlayer (a device's media player is not rebuilt).
package androidx.media3.exoplayer

import androidx.media3.common.Player

interface ExoPlayer : Player
