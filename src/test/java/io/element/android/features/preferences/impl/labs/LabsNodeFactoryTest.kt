/*
 * Checks LabsNode_AssistedFactory.Impl, which holds a class id and a delegate and builds a node on
 * create, casting the delegate to the factory type that id expects. Nodes come first from the
 * session graph's factory map, built for a client created here, and then from hand-built delegates
 * whose values are matched against the node's fields. A delegate of the wrong type is accepted at
 * construction and fails only on create.
 */
package io.element.android.features.preferences.impl.labs

import com.caverock.androidsvg.SVG
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.provider
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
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
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.x.ElementXApplication
import io.element.android.x.di.`AppGraph$Impl$SessionGraphImpl`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class LabsNodeFactoryTest {
    /**
     * Builds the node at once with a fresh BuildContext and no plugins.
     */
    private fun create(classId: Int, delegate: Any) =
        LabsNode_AssistedFactory.Impl(classId, delegate).create(BuildContext(), emptyList<Plugin>())

    @Test
    fun `each class id builds its node from its delegate, and a mismatched delegate fails on create`() {
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        val client = RustMatrixClient(RustMediaLoader(app.cacheDir), UserId("@alice:server"))
        // The session graph is created for this client, so nodes built from its map can be checked
        // for the same instance.
        val session = app.appGraph.getSessionGraphFactory().create(client) as `AppGraph$Impl$SessionGraphImpl`
        val factories = session.nodeFactories()
        fun build(key: KClass<*>) = (factories.getValue(key) as LabsNode_AssistedFactory.Impl).create(BuildContext(), emptyList<Plugin>())
        val preferences = build(PreferencesFlowNode::class) as PreferencesFlowNode
        assertTrue(preferences.lockScreenEntryPoint is DefaultLockScreenEntryPoint)
        // Three fields are expected to hold objects with class ids 28, 29 and 21.
        assertEquals(listOf(28, 29, 21), listOf(preferences.loadClass.classId, preferences.sessionEndHint.classId, preferences.sessionEndHint2.classId))
        // The resolver node reaches the very client the session graph was created with.
        assertSame(client, (build(RoomAliasResolverNode::class) as RoomAliasResolverNode).knockRoom.matrixClient)
        assertTrue((build(BugReportNode::class) as BugReportNode).bugReporter is DefaultBugReporter)

        // Thirteen distinct strings, so a dependency placed in the wrong slot would show.
        val inputs = List(13) { "input $it" }
        // The reporter factory takes thirteen arguments; the fourth is a nested logout use case
        // factory with id 2 in place of a string.
        val reporter = DefaultBugReporter.MetroFactory(
            provider { inputs[0] }, provider { inputs[1] }, provider { inputs[2] },
            DefaultLogoutUseCase.MetroFactory(provider { null }, provider { null }, 2),
            provider { inputs[4] }, provider { inputs[5] }, provider { inputs[6] }, provider { inputs[7] }, provider { inputs[8] },
            provider { inputs[9] }, provider { inputs[10] }, provider { inputs[11] }, provider { inputs[12] },
        )
        val logoutView = DefaultDirectLogoutView()
        val emojiPicker = DefaultEmojiPickerRenderer()
        // Class id 9 reads the reporter factory and two providers from the delegate and yields a
        // PreferencesRootNode.
        val root = create(9, SVG(reporter, provider { logoutView }, provider { emojiPicker }, 26)) as PreferencesRootNode
        // The presenter ends up with as many dependencies as there are inputs, thirteen.
        assertEquals(inputs.size, root.presenter.dependencies.size)
        assertSame(logoutView, root.directLogoutView)
        assertSame(emojiPicker, root.emojiPickerRenderer)

        val scope = CoroutineScope(Dispatchers.Unconfined)
        val enterprise = DefaultSessionEnterpriseService()
        // Class id 29 yields a ResetIdentityFlowNode from a delegate that wraps a logout use case
        // factory, a scope provider and an enterprise service provider.
        val reset = create(29, CombinedScopeView(DefaultLogoutUseCase.MetroFactory(provider { "encryption" }, provider { scope }, 27), provider { scope }, provider { enterprise }, 1)) as ResetIdentityFlowNode
        // The value given to the inner use case factory surfaces as the trace id.
        assertEquals("encryption", reset.propagationContext.traceId)
        assertSame(scope, reset.coroutineScope)
        assertSame(enterprise, reset.sessionEnterpriseService)

        // Building the Impl with a mismatched delegate succeeds; the cast happens only inside
        // create.
        val mismatched = LabsNode_AssistedFactory.Impl(18, StartChatFlowNode.MetroFactory(provider { null }))
        assertThrows(ClassCastException::class.java) { mismatched.create(BuildContext(), emptyList<Plugin>()) }
    }
}
