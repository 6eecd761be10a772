package androidx.core.net

/** Shrunk under this name: gathers the providers that the logged-in flow node is built from, in their order. */
fun create(vararg providers: Any?): List<Any?> = providers.asList()
