/*
 * Mutable holder of five untyped fields, all public and settable after creation. The no-argument
 * constructor leaves them null; the other sets them in the listed order.
 */
package io.sentry

class PropagationContext() {
    @JvmField var traceId: Any? = null
    @JvmField var spanId: Any? = null
    @JvmField var parentSpanId: Any? = null
    @JvmField var sampled: Any? = null
    @JvmField var baggage: Any? = null

    constructor(traceId: Any?, spanId: Any?, parentSpanId: Any?, sampled: Any?, baggage: Any?) : this() {
        this.traceId = traceId
        this.spanId = spanId
        this.parentSpanId = parentSpanId
        this.sampled = sampled
        this.baggage = baggage
    }
}
