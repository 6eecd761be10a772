package dev.zacsweers.metro.internal

import dev.zacsweers.metro.Provider

// The generated graph's scoping calls, in the form its shrunk code names them: each wraps a
// factory so that it builds its object once and then hands out that same object.

@Suppress("UNCHECKED_CAST")
fun <T> provider(factory: Provider<*>): Provider<T> = DoubleCheck.provider(factory as Provider<T>)

@Suppress("UNCHECKED_CAST")
fun singleton(factory: Provider<*>): Provider<Any?> = DoubleCheck.provider(factory as Provider<Any?>)

// SetFactory's builder, in the form the generated graph calls it: its constructor is internal to
// the Metro runtime, and collection contributions come from untyped merged factories.
@Suppress("FunctionName")
fun <T : Any> SetFactory.Companion.Builder(individualProviderSize: Int, collectionProviderSize: Int): SetFactory.Builder<T> =
    SetFactory.builder(individualProviderSize, collectionProviderSize)

@Suppress("UNCHECKED_CAST")
fun <T : Any> SetFactory.Builder<T>.addCollectionProvider(provider: Provider<*>): SetFactory.Builder<T> =
    addCollectionProvider(provider as Provider<Collection<T>>)

// DoubleCheck in the form the generated graph calls it: the runtime keeps its constructor private.
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <T> DoubleCheck(factory: Provider<*>): Provider<T> = DoubleCheck.provider(factory as Provider<T>)
