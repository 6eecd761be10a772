/*
 * An appyx node that keeps its presenter factory, an AndroidSvg instance, the session id and the
 * enterprise service as public vals and declares nothing else.
 */
package io.element.android.features.messages.impl.attachments.preview

import coil3.svg.internal.AndroidSvg
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.enterprise.impl.DefaultEnterpriseService

class AttachmentsPreviewNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `AttachmentsPreviewPresenter$Factory$Impl`,
    val androidSvg: AndroidSvg,
    val sessionId: String,
    val enterpriseService: DefaultEnterpriseService,
) : Node(buildContext, plugins)
