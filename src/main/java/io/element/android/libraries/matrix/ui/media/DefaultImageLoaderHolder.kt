package io.element.android.libraries.matrix.ui.media

import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver

/** Holds the image loader of each session. */
class DefaultImageLoaderHolder(
    private val imageLoaderFactory: ImageLoaderFactory,
    private val sessionObserver: DefaultSessionObserver,
)
