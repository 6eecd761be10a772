package io.element.android.features.share.impl

import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.plugin.Plugin
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.provider
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsPresenter
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.x.ElementXApplication
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShareNodeFactoryTest {
    private fun create(classId: Int, delegate: Any) =
        `ShareNode_AssistedFactory$Impl`(classId, delegate).create(BuildContext(), emptyList<Plugin>())

    @Test
    fun `each class id builds its node from its delegate, and a mismatched delegate fails on create`() {
        val factories = (RuntimeEnvironment.getApplication() as ElementXApplication).appGraph.nodeFactories()
        val accountSelect = (factories.getValue(AccountSelectNode::class) as ShareNode_AssistedFactory.Impl).create(BuildContext(), emptyList<Plugin>()) as AccountSelectNode
        assertTrue(accountSelect.presenter.dependencies.single() is DatabaseSessionStore)
        val signedOut = (factories.getValue(SignedOutNode::class) as ShareNode_AssistedFactory.Impl).create(BuildContext(), emptyList<Plugin>()) as SignedOutNode
        assertTrue(signedOut.presenterFactory.delegateFactory is SignedOutPresenter.MetroFactory)

        val presenterFactory = SharePresenter.Factory.Impl(Any())
        val roomSelect = DefaultRoomSelectEntryPoint()
        val share = create(0, ShareNode.MetroFactory(InstanceFactory(presenterFactory), provider { roomSelect })) as ShareNode
        assertSame(presenterFactory, share.presenterFactory)
        assertSame(roomSelect, share.roomSelectEntryPoint)

        val encryption = RustEncryptionService()
        val meta = BuildMeta(BuildType.RELEASE, "app", false)
        val snackbar = SnackbarDispatcher()
        val secureBackupRoot = create(2, ReplaceDatabaseKey(CommandParser.MetroFactory(provider { encryption }, provider { meta }, provider { snackbar }, 9))) as SecureBackupRootNode
        assertEquals(listOf(encryption, meta, snackbar), secureBackupRoot.presenter.dependencies.toList())

        val createRoom = DefaultCreateRoomEntryPoint()
        assertSame(createRoom, (create(15, StartChatFlowNode.MetroFactory(provider { createRoom })) as StartChatFlowNode).createRoomEntryPoint)

        val userProfile = create(
            18,
            SyncOrchestrator.MetroFactory(provider { DefaultElementCallEntryPoint(null, null) }, provider { UserId("@alice:server") }, provider { DefaultMediaViewerEntryPoint() }, provider { DefaultOutgoingVerificationEntryPoint() }),
        ) as UserProfileFlowNode
        assertEquals("@alice:server", userProfile.userId)

        val tracker = DefaultScreenTracker()
        val troubleshootFactory = TroubleshootNotificationsPresenter.Factory.Impl(Any())
        val troubleshoot = create(-1, io.element.android.features.poll.impl.create.CreatePollNode.MetroFactory(provider { tracker }, InstanceFactory(troubleshootFactory))) as TroubleshootNotificationsNode
        assertSame(tracker, troubleshoot.screenTracker)
        assertSame(troubleshootFactory, troubleshoot.presenterFactory)

        // A delegate of another type is accepted at construction and fails on create.
        val mismatched = `ShareNode_AssistedFactory$Impl`(15, ShareNode.MetroFactory(provider { null }, provider { null }))
        assertThrows(ClassCastException::class.java) { mismatched.create(BuildContext(), emptyList<Plugin>()) }
    }
}
