package io.element.android.features.roomdetailsedit.impl

import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import com.fendetor.appyx.core.plugin.Plugin
import io.element.android.services.analytics.api.AnalyticsService

class RoomDetailsEditNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: RoomDetailsEditPresenter,
    val analyticsService: AnalyticsService,
) : Node(buildContext, plugins)
