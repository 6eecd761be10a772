// Replacement for OkHttp's client: its response cache and the interceptors it is built with (okhttp's jar can't join this class path).
package okhttp3

class OkHttpClient(val cache: Cache?, val interceptors: List<Any> = emptyList())
