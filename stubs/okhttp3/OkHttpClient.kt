// Replacement for OkHttp's client: only its response cache (okhttp's jar can't join this class path).
package okhttp3

class OkHttpClient(val cache: Cache?)
