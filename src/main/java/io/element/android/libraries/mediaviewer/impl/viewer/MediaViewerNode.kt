/*
 * An Appyx node for the media viewer. Its build context and plugins go to Node, and every other
 * constructor argument is kept as a public read-only property. These include the presenter
 * factory, the timeline gallery data source, the media loader and the local media factory,
 * services for playback, files, time and content scanning, and the session's user id as a plain
 * String. The class body is empty, so the node itself calls none of these, and it sets no order in
 * which they must be used.
 */
package io.element.android.libraries.mediaviewer.impl.viewer

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.contentscanner.api.ContentScannerService
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.viewfolder.impl.DefaultTextFileViewer
import io.element.android.libraries.audio.api.AudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.matrix.ui.media.contentvalidation.EventContentValidationCache
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource
import io.element.android.libraries.mediaviewer.impl.local.AndroidLocalMediaFactory
import io.element.android.services.toolbox.api.systemclock.SystemClock
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.CombinedScopeView

/**
 * Because every dependency is a public val, anything holding the node reads them directly.
 * Swapping one means changing the constructor and whatever builds the node.
 */
class MediaViewerNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `MediaViewerPresenter$Factory$Impl`,
    val timelineMediaGalleryDataSource: TimelineMediaGalleryDataSource,
    val combinedScopeView: CombinedScopeView,
    val rustMediaLoader: RustMediaLoader,
    val androidLocalMediaFactory: AndroidLocalMediaFactory,
    val coroutineDispatchers: CoroutineDispatchers,
    val systemClock: SystemClock,
    val replaceDatabaseKey: ReplaceDatabaseKey,
    val textFileViewer: DefaultTextFileViewer,
    val audioFocus: AudioFocus,
    val userId: String,
    val enterpriseService: DefaultEnterpriseService,
    val contentScannerService: ContentScannerService,
    val eventContentValidationCache: EventContentValidationCache,
) : Node(buildContext, plugins)
