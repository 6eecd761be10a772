/*
 * Events the media gallery sends; OpenInfo carries the event media item whose info is opened.
 */
package io.element.android.libraries.mediaviewer.impl.gallery

import io.element.android.libraries.mediaviewer.impl.model.MediaItem

sealed interface MediaGalleryEvent {
    data class OpenInfo(val mediaItem: MediaItem.Event) : MediaGalleryEvent
}
