// Replacement for the analytics SDK's client interface.
package com.posthog

interface PostHogInterface
