// Replacement for the analytics SDK's integration interface.
package com.posthog

interface PostHogIntegration {
    fun onRemoteConfig(isFeatureFlagsEnabled: Boolean)

    fun install(posthog: PostHogInterface)

    fun uninstall()
}
