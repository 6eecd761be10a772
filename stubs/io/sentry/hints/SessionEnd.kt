// Replacement for Sentry's SessionEnd hint marker.
package io.sentry.hints

interface SessionEnd
