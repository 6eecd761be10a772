/*
 * Loading or loaded data; dataOrNull gives null while loading, even when prevData is kept.
 */
package io.element.android.libraries.architecture

sealed interface AsyncData<out T> {
    data class Loading<T>(val prevData: T?) : AsyncData<T>
    data class Success<T>(val data: T) : AsyncData<T>

    fun dataOrNull(): T? = (this as? Success)?.data
}
