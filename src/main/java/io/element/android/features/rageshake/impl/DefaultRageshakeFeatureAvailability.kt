package io.element.android.features.rageshake.impl

import io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider

/** Tells whether bug reporting is available. */
class DefaultRageshakeFeatureAvailability(
    private val bugReporterUrlProvider: DefaultBugReporterUrlProvider,
)
