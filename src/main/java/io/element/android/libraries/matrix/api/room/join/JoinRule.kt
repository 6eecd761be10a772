/*
 * The five join rules a room can have.
 */
package io.element.android.libraries.matrix.api.room.join

enum class JoinRule { Public, Private, Knock, Invite, Restricted }
