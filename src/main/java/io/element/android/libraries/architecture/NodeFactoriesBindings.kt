/*
 * Exposes node factories keyed by KClass and typed as Any, so callers cast them.
 */
package io.element.android.libraries.architecture

import kotlin.reflect.KClass

interface NodeFactoriesBindings {
    fun nodeFactories(): Map<KClass<*>, Any>
}
