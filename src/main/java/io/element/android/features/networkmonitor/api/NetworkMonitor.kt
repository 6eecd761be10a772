/*
 * A member-less interface that DefaultNetworkMonitor implements.
 */
package io.element.android.features.networkmonitor.api

interface NetworkMonitor
