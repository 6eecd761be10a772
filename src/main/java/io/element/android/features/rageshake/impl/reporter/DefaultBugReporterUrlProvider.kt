package io.element.android.features.rageshake.impl.reporter

import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore

/** Gives the URL bug reports are sent to. */
class DefaultBugReporterUrlProvider(
    private val enterpriseService: DefaultEnterpriseService,
    private val sessionStore: DatabaseSessionStore,
)
