package io.element.android.libraries.permissions.impl.localnetwork

/** Tells whether to ask for the local network permission; it keeps what it is built with. */
class DefaultLocalNetworkPermissionAdvisor(vararg val dependencies: Any?)
