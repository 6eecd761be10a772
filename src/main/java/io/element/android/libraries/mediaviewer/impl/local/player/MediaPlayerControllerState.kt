/*
 * A player controller state type with no members; ExoPlayerLifecycleHelper takes it as a
 * parameter.
 */
package io.element.android.libraries.mediaviewer.impl.local.player

class MediaPlayerControllerState
