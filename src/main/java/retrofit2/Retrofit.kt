/*
 * Holds six untyped fields, fixed at construction and exposed to Java as plain fields.
 */
package retrofit2

class Retrofit(
    @JvmField val serviceMethodCache: Any?,
    @JvmField val callFactory: Any?,
    @JvmField val baseUrl: Any?,
    @JvmField val converterFactories: Any?,
    @JvmField val callAdapterFactories: Any?,
    @JvmField val callbackExecutor: Any?,
)
