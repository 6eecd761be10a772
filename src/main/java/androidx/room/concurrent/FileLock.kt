/*
 * Holds two values that the assisted factory's id-15 branch reads as providers.
 */
package androidx.room.concurrent

class FileLock(
    @JvmField val lockFilename: Any?,
    @JvmField val lockChannel: Any?,
)
