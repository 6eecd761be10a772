/*
 * A stateless Metro factory makes a new EndpointRegistrationHandler on each invoke, and because it
 * holds nothing, one shared INSTANCE can serve every caller.
 */
package io.element.android.libraries.pushproviders.unifiedpush.registration

import dev.zacsweers.metro.internal.Factory

/** Passes on the UnifiedPush endpoint registrations. */
class EndpointRegistrationHandler {
    class MetroFactory : Factory<EndpointRegistrationHandler> {
        override fun invoke() = EndpointRegistrationHandler()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
