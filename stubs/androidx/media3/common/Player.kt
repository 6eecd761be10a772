// Stand-in for media3's Player (a device's media player is not rebuilt): only the listener type the code passes on.
package androidx.media3.common

interface Player {
    interface Listener
}
