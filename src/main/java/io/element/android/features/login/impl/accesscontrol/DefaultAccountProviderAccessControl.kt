package io.element.android.features.login.impl.accesscontrol

import io.element.android.features.enterprise.impl.DefaultEnterpriseService

/** Decides which account providers may be used. */
class DefaultAccountProviderAccessControl(
    private val isEnterpriseBuild: Boolean,
    private val enterpriseService: DefaultEnterpriseService,
)
