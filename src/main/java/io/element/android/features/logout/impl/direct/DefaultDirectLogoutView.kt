/*
 * MetroFactory builds a new DefaultDirectLogoutView on every invoke; INSTANCE shares the factory,
 * not the view.
 */
package io.element.android.features.logout.impl.direct

import dev.zacsweers.metro.internal.Factory

/** The direct logout dialog. */
class DefaultDirectLogoutView {
    class MetroFactory : Factory<DefaultDirectLogoutView> {
        override fun invoke() = DefaultDirectLogoutView()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
