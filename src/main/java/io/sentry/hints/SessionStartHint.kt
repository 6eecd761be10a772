/*
 * Holds a single immutable integer classId fixed at construction.
 */
package io.sentry.hints

class SessionStartHint(@JvmField val classId: Int)
