/*
 * Names the two member list sections, one for members and one for banned users.
 */
package io.element.android.features.roomdetails.impl.members

enum class SelectedSection { MEMBERS, BANNED }
