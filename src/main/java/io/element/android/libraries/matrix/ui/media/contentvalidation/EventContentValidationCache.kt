/*
 * A content validation cache type, declared with no members or state.
 */
package io.element.android.libraries.matrix.ui.media.contentvalidation

class EventContentValidationCache
