package io.element.android.libraries.matrix.impl.permalink

/** Builds Matrix permalinks. */
class DefaultPermalinkBuilder
