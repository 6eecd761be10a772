package io.element.android.features.preferences.impl.labs

import com.caverock.androidsvg.SVG
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.plugin.Plugin
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.provider
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.CombinedScopeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class LabsNodeFactoryTest {
    private fun create(classId: Int, delegate: Any) =
        `LabsNode_AssistedFactory$Impl`(classId, delegate).create(BuildContext(), emptyList<Plugin>())

    @Test
    fun `each class id builds its node from its delegate, and a mismatched delegate fails on create`() {
        val lockScreen = DefaultLockScreenEntryPoint()
        val preferences = create(1, StartChatFlowNode.MetroFactory(provider { lockScreen })) as PreferencesFlowNode
        assertSame(lockScreen, preferences.lockScreenEntryPoint)
        assertEquals(listOf(28, 29, 21), listOf(preferences.loadClass.classId, preferences.sessionEndHint.classId, preferences.sessionEndHint2.classId))

        val inputs = List(13) { "input $it" }
        val reporter = DefaultBugReporter.MetroFactory(
            provider { inputs[0] }, provider { inputs[1] }, provider { inputs[2] },
            DefaultLogoutUseCase.MetroFactory(provider { null }, provider { null }, 2),
            provider { inputs[4] }, provider { inputs[5] }, provider { inputs[6] }, provider { inputs[7] }, provider { inputs[8] },
            provider { inputs[9] }, provider { inputs[10] }, provider { inputs[11] }, provider { inputs[12] },
        )
        val logoutView = DefaultDirectLogoutView()
        val emojiPicker = DefaultEmojiPickerRenderer()
        val root = create(9, SVG(reporter, provider { logoutView }, provider { emojiPicker }, 26)) as PreferencesRootNode
        assertEquals(inputs.size, root.presenter.dependencies.size)
        assertSame(logoutView, root.directLogoutView)
        assertSame(emojiPicker, root.emojiPickerRenderer)

        val client = Any()
        val aliasResolver = create(18, ReplaceDatabaseKey(DefaultKnockRoom.MetroFactory(InstanceFactory(client), 22))) as RoomAliasResolverNode
        assertSame(client, aliasResolver.knockRoom.matrixClient)

        val scope = CoroutineScope(Dispatchers.Unconfined)
        val enterprise = DefaultSessionEnterpriseService()
        val reset = create(29, CombinedScopeView(DefaultLogoutUseCase.MetroFactory(provider { "encryption" }, provider { scope }, 27), provider { scope }, provider { enterprise }, 1)) as ResetIdentityFlowNode
        assertEquals("encryption", reset.propagationContext.traceId)
        assertSame(scope, reset.coroutineScope)
        assertSame(enterprise, reset.sessionEnterpriseService)

        val mismatched = `LabsNode_AssistedFactory$Impl`(18, StartChatFlowNode.MetroFactory(provider { lockScreen }))
        assertThrows(ClassCastException::class.java) { mismatched.create(BuildContext(), emptyList<Plugin>()) }
    }
}
