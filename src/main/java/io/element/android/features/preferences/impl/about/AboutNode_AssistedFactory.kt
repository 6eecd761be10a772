/*
 * Maps an integer class id to the appyx node it builds, so one factory class serves screens from
 * several features.
 */
package io.element.android.features.preferences.impl.about

import com.posthog.`PostHog$Companion`
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.linknewdevice.impl.screens.confirmation.CodeConfirmationNode
import io.element.android.features.linknewdevice.impl.screens.error.ErrorNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootNode
import io.element.android.libraries.architecture.AssistedNodeFactory

/** The assisted node factory; its [Impl] builds the node its class id names. */
class AboutNode_AssistedFactory {
    class Impl(val classId: Int, val delegateFactory: Any?) : AssistedNodeFactory {
        /**
         * Leaves delegateFactory null, so id 0 gives an AboutNode whose single dependency is null.
         */
        constructor(classId: Int) : this(classId, null)

        /**
         * The leading Boolean sets this apart from the Int-only form, and it is what
         * delegateFactory then holds.
         */
        constructor(unused: Boolean, classId: Int) : this(classId, unused)

        /**
         * Fixes class id 0, so create builds an AboutNode around the given object.
         */
        constructor(delegateFactory: `PostHog$Companion`) : this(0, delegateFactory)

        /**
         * Builds a new node on every call. Id 6, or any id outside 0 to 7, throws
         * IllegalStateException at create time; Impl(3).create(...) returns an ErrorNode.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = when (classId) {
            // Only this branch reads delegateFactory, passing it as AboutNode's one vararg
            // dependency.
            0 -> AboutNode(buildContext, plugins, delegateFactory)
            1 -> DependenciesDetailsNode(buildContext, plugins)
            2 -> CodeConfirmationNode(buildContext, plugins)
            3 -> ErrorNode(buildContext, plugins)
            4 -> RootNode(buildContext, plugins)
            5 -> QrCodeConfirmationNode(buildContext, plugins)
            7 -> ResetIdentityRootNode(buildContext, plugins)
            else -> throw IllegalStateException("No node for class id $classId")
        }
    }
}
