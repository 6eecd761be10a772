/*
 * Lists the avatar actions: take a photo, choose one, or remove it.
 */
package io.element.android.libraries.matrix.ui.media

enum class AvatarAction { TakePhoto, ChoosePhoto, Remove }
