// Replacement for OkHttp's logging interceptor (okhttp's jar can't join this class path): called members only.
package okhttp3.logging

class HttpLoggingInterceptor
