// Replacement for Tink's JCA engine wrapper: gets an engine for an algorithm, from a provider or the default lookup.
package com.google.crypto.tink.subtle

import java.security.GeneralSecurityException
import java.security.Provider

interface EngineWrapper<T> {
    @Throws(GeneralSecurityException::class)
    fun getInstance(algorithm: String, provider: Provider?): T
}
