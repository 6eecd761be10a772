// Stand-in for Compose's thread id helper.
package androidx.compose.runtime.internal

fun currentThreadId(): Long = Thread.currentThread().id
