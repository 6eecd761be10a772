/*
 * Holds eleven values that the assisted factory's id-16 branch reads as providers, in the declared
 * order, to build the home flow node. None of them may be null at that point.
 */
package com.google.gson

class GsonBuilder(
    @JvmField val excluder: Any?,
    @JvmField val longSerializationPolicy: Any?,
    @JvmField val fieldNamingPolicy: Any?,
    @JvmField val instanceCreators: Any?,
    @JvmField val factories: Any?,
    @JvmField val hierarchyFactories: Any?,
    @JvmField val formattingStyle: Any?,
    @JvmField val strictness: Any?,
    @JvmField val objectToNumberStrategy: Any?,
    @JvmField val numberToNumberStrategy: Any?,
    @JvmField val reflectionFilters: Any?,
)
