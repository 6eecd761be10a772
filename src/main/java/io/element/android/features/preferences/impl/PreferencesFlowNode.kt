/*
 * A settings-flow node that keeps the lock-screen and open-source-licenses entry points plus other
 * dependencies as public vals. Two parameters share the SessionEndHint type, so the compiler
 * cannot catch them being swapped; pass sessionEndHint before sessionEndHint2.
 */
package io.element.android.features.preferences.impl

import com.abovevacant.epitaph.core.FD
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.sentry.hints.SessionEndHint
import io.sentry.util.LoadClass

class PreferencesFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val lockScreenEntryPoint: DefaultLockScreenEntryPoint,
    val loadClass: LoadClass,
    val sessionEndHint: SessionEndHint,
    val fd: FD,
    val openSourcesLicensesEntryPoint: DefaultOpenSourcesLicensesEntryPoint,
    val sessionEndHint2: SessionEndHint,
) : Node(buildContext, plugins)
