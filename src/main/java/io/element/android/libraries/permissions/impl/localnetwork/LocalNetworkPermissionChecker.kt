package io.element.android.libraries.permissions.impl.localnetwork

/** Tells whether the local network permission applies, for the local network permission advisor. */
class LocalNetworkPermissionChecker
