/*
 * Holds only a class id, set at construction.
 */
package com.posthog

class `PostHog$Companion`(@JvmField val classId: Int)
