/*
 * Immutable holder of three untyped references plus an integer classId.
 */
package io.sentry

class CombinedScopeView(
    @JvmField val globalScope: Any?,
    @JvmField val isolationScope: Any?,
    @JvmField val scope: Any?,
    @JvmField val classId: Int,
)
