package io.element.android.features.enterprise.impl

/** The enterprise features service of one signed-in session. */
class DefaultSessionEnterpriseService
