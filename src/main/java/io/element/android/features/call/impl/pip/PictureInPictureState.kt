/*
 * Holds one flag telling whether the call is in picture-in-picture.
 */
package io.element.android.features.call.impl.pip

data class PictureInPictureState(val isInPictureInPicture: Boolean)
