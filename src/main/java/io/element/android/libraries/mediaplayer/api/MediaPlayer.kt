/*
 * A media player interface that declares no members to implement.
 */
package io.element.android.libraries.mediaplayer.api

interface MediaPlayer
