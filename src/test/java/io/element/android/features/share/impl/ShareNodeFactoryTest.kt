/*
 * Checks ShareNode_AssistedFactory.Impl, a single factory class that builds different nodes
 * according to a class id and a delegate factory. The first half gets several node kinds from a
 * signed-in session graph's node factories and checks that each node received the implementation
 * the graph wires. The second half builds nodes directly from a class id and hand-made delegates,
 * tracing provider values through to the node. The last assertion shows that the delegate's type
 * is checked only when create runs, not when the factory is built.
 */
package io.element.android.features.share.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.provider
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.x.ElementXApplication
import io.element.android.x.di.`AppGraph$Impl$SessionGraphImpl`
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class ShareNodeFactoryTest {
    /**
     * Wraps the class id and delegate in the factory and creates the node at once, so a mismatched
     * pairing throws here.
     */
    private fun create(classId: Int, delegate: Any) =
        ShareNode_AssistedFactory.Impl(classId, delegate).create(BuildContext(), emptyList<Plugin>())

    @Test
    fun `each class id builds its node from its delegate, and a mismatched delegate fails on create`() {
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        val session = app.appGraph.getSessionGraphFactory().create(RustMatrixClient(RustMediaLoader(app.cacheDir), UserId("@alice:server"))) as `AppGraph$Impl$SessionGraphImpl`
        val factories = session.nodeFactories()
        // Each factory is cast to ShareNode_AssistedFactory.Impl, so building every key below
        // shows they all share that class.
        fun build(key: KClass<*>) = (factories.getValue(key) as ShareNode_AssistedFactory.Impl).create(BuildContext(), emptyList<Plugin>())

        val share = build(ShareNode::class) as ShareNode
        assertTrue(share.roomSelectEntryPoint is DefaultRoomSelectEntryPoint)
        assertTrue((build(StartChatFlowNode::class) as StartChatFlowNode).createRoomEntryPoint is DefaultCreateRoomEntryPoint)
        // single() also asserts that the account select presenter has exactly one dependency.
        assertTrue((build(AccountSelectNode::class) as AccountSelectNode).presenter.dependencies.single() is DatabaseSessionStore)
        // The signed-out node holds a presenter factory whose delegate is SignedOutPresenter's
        // MetroFactory.
        assertTrue((build(SignedOutNode::class) as SignedOutNode).presenterFactory.delegateFactory is SignedOutPresenter.MetroFactory)
        assertTrue((build(TroubleshootNotificationsNode::class) as TroubleshootNotificationsNode).screenTracker is DefaultScreenTracker)

        val encryption = RustEncryptionService()
        val meta = BuildMeta(BuildType.RELEASE, "app", false)
        val snackbar = SnackbarDispatcher()
        // Class id 2 takes a ReplaceDatabaseKey around CommandParser's factory with class id 9.
        // The three provider values come out as the presenter's dependencies, in the same order.
        val secureBackupRoot = create(2, ReplaceDatabaseKey(CommandParser.MetroFactory(provider { encryption }, provider { meta }, provider { snackbar }, 9))) as SecureBackupRootNode
        assertEquals(listOf(encryption, meta, snackbar), secureBackupRoot.presenter.dependencies.toList())

        // Class id 18 takes a SyncOrchestrator factory of four providers. The second one, the user
        // id, reaches the profile node as its userId.
        val userProfile = create(
            18,
            SyncOrchestrator.MetroFactory(provider { DefaultElementCallEntryPoint(null, null) }, provider { UserId("@alice:server") }, provider { DefaultMediaViewerEntryPoint() }, provider { DefaultOutgoingVerificationEntryPoint() }),
        ) as UserProfileFlowNode
        assertEquals("@alice:server", userProfile.userId)

        // A delegate of another type is accepted at construction and fails on create.
        assertThrows(ClassCastException::class.java) { create(15, ShareNode.MetroFactory(provider { null }, provider { null })) }
    }
}
