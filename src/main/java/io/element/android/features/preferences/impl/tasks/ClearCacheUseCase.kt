/*
 * Declares cache clearing as a suspend call that callers invoke like a function.
 */
package io.element.android.features.preferences.impl.tasks

interface ClearCacheUseCase {
    suspend operator fun invoke()
}
