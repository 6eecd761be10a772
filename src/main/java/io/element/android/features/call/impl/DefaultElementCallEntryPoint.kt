/*
 * Keeps an untyped context and active call manager as public values.
 */
package io.element.android.features.call.impl

class DefaultElementCallEntryPoint(val context: Any?, val activeCallManager: Any?)
