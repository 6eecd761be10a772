// Replacement for OkHttp's HTTP/2 error codes (okhttp's own connection internals are not callable from outside it).
package okhttp3.internal.http2

enum class ErrorCode(val httpCode: Int) {
    NO_ERROR(0),
    PROTOCOL_ERROR(1),
    INTERNAL_ERROR(2),
    CANCEL(8),
}
