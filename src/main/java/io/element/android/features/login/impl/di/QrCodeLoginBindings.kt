package io.element.android.features.login.impl.di

import io.element.android.libraries.architecture.NodeFactoriesBindings

/** What the QR code login graph hands out to the screens of the flow. */
interface QrCodeLoginBindings : NodeFactoriesBindings
