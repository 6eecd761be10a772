package io.element.android.features.rageshake.impl.logs

import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter

/** Removes the log files that the bug reporter writes. */
class DefaultLogFilesRemover(private val bugReporter: DefaultBugReporter)
