/*
 * Declares an empty presenter whose nested Factory only groups an Impl holding a delegate.
 */
package io.element.android.libraries.troubleshoot.impl.history

import io.element.android.features.poll.impl.create.CreatePollNode.MetroFactory

class PushHistoryPresenter {
    interface Factory {
        /**
         * Impl only stores the given CreatePollNode MetroFactory; nothing shown here calls it.
         */
        class Impl(
            val delegateFactory: MetroFactory,
        )
    }
}
