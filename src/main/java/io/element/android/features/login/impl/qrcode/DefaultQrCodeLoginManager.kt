package io.element.android.features.login.impl.qrcode

/** Runs the QR code login with the authentication service. */
class DefaultQrCodeLoginManager(val authenticationService: Any?)
