/*
 * A plain holder that pairs a list of keys with a Long value.
 */
package io.element.android.libraries.mediaviewer.impl.viewer

class `PagerKeysHandler$Data`(val keys: List<*>, val value: Long)
