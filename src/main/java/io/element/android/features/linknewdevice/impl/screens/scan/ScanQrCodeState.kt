/*
 * Declares the state of the QR code scan screen, without members.
 */
package io.element.android.features.linknewdevice.impl.screens.scan

class ScanQrCodeState
