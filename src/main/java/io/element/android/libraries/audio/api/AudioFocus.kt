/*
 * Marker interface for audio focus handling; it declares no members.
 */
package io.element.android.libraries.audio.api

interface AudioFocus
