/*
 * Holds thirteen untyped values named after a record queue's settings and callbacks. Nothing in
 * this class reads or checks them.
 */
package com.posthog.internal

class EndpointSpec(
    @JvmField val recordsLabel: Any?,
    @JvmField val storagePrefix: Any?,
    @JvmField val initialCap: Any?,
    @JvmField val initialFlushAt: Any?,
    @JvmField val maxQueueSize: Any?,
    @JvmField val flushIntervalSeconds: Any?,
    @JvmField val decode: Any?,
    @JvmField val describe: Any?,
    @JvmField val send: Any?,
    @JvmField val isRetriableStatusCode: Any?,
    @JvmField val isFatalRecord: Any?,
    @JvmField val recordUuid: Any?,
    @JvmField val encode: Any?,
)
