// Replacement for the analytics SDK's uncaught-exception wrapper: the exception as its cause, and the thread it died on.
package com.posthog.internal.errortracking

class PostHogThrowable(throwable: Throwable, val thread: Thread) : Throwable(throwable)
