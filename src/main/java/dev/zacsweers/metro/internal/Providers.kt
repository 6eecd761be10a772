package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

// The generated graph's scoping calls, in the form its shrunk code names them: each wraps a
// factory so that it builds its object once and then hands out that same object.

@Suppress("UNCHECKED_CAST")
fun <T> provider(factory: Provider<*>): Provider<T> = DoubleCheck.provider(factory as Provider<T>)

@Suppress("UNCHECKED_CAST")
fun singleton(factory: Provider<*>): Provider<Any?> = DoubleCheck.provider(factory as Provider<Any?>)
