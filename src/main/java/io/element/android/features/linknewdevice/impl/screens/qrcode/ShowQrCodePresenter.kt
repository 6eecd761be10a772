/*
 * Nests a Factory interface whose Impl keeps the delegate factory given.
 */
package io.element.android.features.linknewdevice.impl.screens.qrcode

class ShowQrCodePresenter {
    interface Factory {
        class Impl(val delegateFactory: Any)
    }
}
