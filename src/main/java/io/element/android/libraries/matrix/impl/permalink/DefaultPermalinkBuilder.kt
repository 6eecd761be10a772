package io.element.android.libraries.matrix.impl.permalink

/** Builds Matrix permalinks. */
class DefaultPermalinkBuilder {
    /** A matrix.to link to the user; fails for anything that is not a user id (@localpart:server). */
    fun permalinkForUser(userId: String): Result<String> =
        if (userId.startsWith("@") && userId.indexOf(':') > 1) {
            Result.success("https://matrix.to/#/" + userId)
        } else {
            Result.failure(IllegalArgumentException("Not a user id: $userId"))
        }
}
