/*
 * An Appyx node for the bug report screen that forwards context and plugins to Node and keeps a
 * RootPresenter and the DefaultBugReporter it sends reports through.
 */
package io.element.android.features.rageshake.impl.bugreport

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter

class BugReportNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: RootPresenter,
    val bugReporter: DefaultBugReporter,
) : Node(buildContext, plugins)
