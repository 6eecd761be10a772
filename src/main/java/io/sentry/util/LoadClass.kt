/*
 * Holds a single immutable integer classId fixed at construction.
 */
package io.sentry.util

class LoadClass(@JvmField val classId: Int)
