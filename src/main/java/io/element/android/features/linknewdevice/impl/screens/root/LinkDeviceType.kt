/*
 * Lists the two device kinds that linking a new device distinguishes: mobile and desktop.
 */
package io.element.android.features.linknewdevice.impl.screens.root

enum class LinkDeviceType { Mobile, Desktop }
