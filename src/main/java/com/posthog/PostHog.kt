/*
 * PostHog only declares Companion as an alias of the class that holds a class id.
 */
package com.posthog

class PostHog {
    typealias Companion = `PostHog$Companion`
}
