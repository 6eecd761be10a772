package okio.internal

/** Several services share this class; it keeps what it is built with. */
class DefaultSocket(vararg val dependencies: Any?)
