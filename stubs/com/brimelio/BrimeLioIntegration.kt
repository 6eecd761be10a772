// Replacement for the analytics SDK's integration interface.
package com.brimelio

interface BrimeLioIntegration {
    fun onRemoteConfig(isFeatureFlagsEnabled: Boolean)

    fun install(brimelio: BrimeLioInterface)

    fun uninstall()
}
