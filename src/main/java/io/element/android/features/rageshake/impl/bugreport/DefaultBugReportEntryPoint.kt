/*
 * Carries an Int classId, which is 0 when built with no arguments.
 */
package io.element.android.features.rageshake.impl.bugreport

class DefaultBugReportEntryPoint(@JvmField val classId: Int) {
    constructor() : this(0)
}
