package io.element.android.libraries.audio.impl

import android.content.Context

/** Requests and releases the audio focus for calls and media. */
class DefaultAudioFocus(
    private val context: Context,
) {
    typealias MetroFactory = `DefaultAudioFocus$MetroFactory`
}
