/*
 * Stores the arguments of one composable call in untyped fields and, when invoked with a composer,
 * issues that call again so the composable can be restarted. A constructor records classId, up to
 * three object arguments and one Int. invoke then switches on classId, casts each field back to
 * the type that composable expects, and passes the fields in that composable's own parameter
 * order. The Int usually carries the caller's changed mask, but some cases use it as a plain
 * argument or as a default-argument mask. All fields are vals set once in a constructor, so one
 * instance can be invoked repeatedly with the same arguments.
 */
package androidx.compose.material

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.lazy.layout.SkippableItem_JVlU9Rs
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DisplayModeToggleButton_iUJLfQg
import androidx.compose.material3.FadeInFadeOutWithScale
import androidx.compose.material3.SnackbarHostState.SnackbarDataImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.unit.ProvideBasicTextContextMenu
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.viewtree.ViewTree
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.sqlite.DependenciesDetailsView
import androidx.tracing.Trace
import androidx.work.Data
import coil3.util.KnockRequestsListView
import com.bumble.appyx.core.composable.ChildrenTransitionScope
import com.bumble.appyx.core.node.ParentNode
import io.element.android.appnav.loggedin.LoggedInState
import io.element.android.appnav.loggedin.LoggedInView
import io.element.android.appnav.room.joined.LoadingRoomNodeView
import io.element.android.features.analytics.impl.AnalyticsOptInState
import io.element.android.features.analytics.impl.AnalyticsOptInView
import io.element.android.features.createroom.impl.configureroom.RoomAddress
import io.element.android.features.ftue.impl.notifications.NotificationsOptInState
import io.element.android.features.ftue.impl.notifications.NotificationsOptInView
import io.element.android.features.joinroom.impl.JoinAuthorisationStatus.IsBanned
import io.element.android.features.joinroom.impl.JoinBannedFooter
import io.element.android.features.knockrequests.impl.list.KnockRequestsListState
import io.element.android.features.leaveroom.impl.Confirmation
import io.element.android.features.leaveroom.impl.LeaveRoomConfirmationDialog
import io.element.android.features.licenses.impl.model.DependencyLicenseItem
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberState
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeState
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeView
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeState
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.matrix.ui.room.LoadingRoomState
import kotlin.reflect.KClass
import kotlinx.collections.immutable.ImmutableList

/**
 * Recomposition lambda shared by several composables; [classId] selects which one is re-invoked.
 */
class SnackbarHostLambda0 : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own branch, and any other value
     * falls to the final else branch.
     */
    @JvmField val classId: Int
    /**
     * First object argument. Its expected type depends on classId, and a mismatch throws
     * ClassCastException when invoke casts it.
     */
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg3: Int
    /**
     * Third object argument. The Int slot arg3 is treated by most branches as a changed mask, with
     * 1 OR-ed in before it is passed on.
     */
    @JvmField val arg2: Any?

    constructor(scope: ChildrenTransitionScope<*, *>, node: ParentNode<*>, kc: KClass<*>, i: Int) {
        // This is the only constructor that fixes classId 17: the receiver scope, parent node and
        // KClass for children, with i as the changed mask.
        this.classId = 17
        this.arg0 = scope
        this.arg1 = node
        this.arg2 = kc
        this.arg3 = i
    }

    /**
     * The changed parameter is never read; each branch rebuilds its flags from arg3 or from a
     * constant instead. A composer that is not a GapComposer throws ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (this.classId) {
            // This is the common pattern: arg3 or 1 sets bit 0 before updateChangedFlags, so a
            // stored 6 becomes 7. In Compose, bit 0 is the flag that forces the restarted call to
            // run.
            0 ->
                SnackbarHost(this.arg0 as SnackbarHostState, this.arg1 as Modifier, this.arg2 as Function3<*, *, *, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // Changed flags are a fixed 1 here. arg3 holds the default-argument mask and goes in
            // the last parameter, and the Modifier in arg1 is passed before the colors in arg0.
            1 ->
                ContextMenuColumnBuilder(this.arg1 as Modifier, this.arg0 as ContextMenuColors, this.arg2 as Function1<*, *>, composer as GapComposer, updateChangedFlags(1), this.arg3)
            2 ->
                ContextMenuColumn(this.arg0 as ContextMenuColors, this.arg1 as Modifier, this.arg2 as ComposableLambdaImpl, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // arg1 and arg2 are passed uncast, and arg3 is a positional Int placed between them
            // rather than a flags value. The flags are a fixed 1.
            3 ->
                SkippableItem_JVlU9Rs(this.arg0 as LazyLayoutItemProvider, this.arg1, this.arg3, this.arg2, composer as GapComposer, updateChangedFlags(1))
            // arg0 is the receiver of the call, not a parameter, and the key in arg1 is passed
            // uncast.
            4 ->
                (this.arg0 as LazySaveableStateHolder).SaveableStateProvider(this.arg1, this.arg2 as ComposableLambdaImpl, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            5 ->
                (this.arg0 as TextLinkScope).StyleAnnotation(this.arg1 as Array<*>, this.arg2 as Function1<*, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            6 ->
                OpenContextMenu(this.arg0 as TextContextMenuSession, this.arg1 as TextContextMenuDataProvider, this.arg2 as Function0<*>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            7 ->
                ProvideBasicTextContextMenu(this.arg1 as Modifier, this.arg0 as ProvidableCompositionLocal<*>, this.arg2 as ComposableLambdaImpl, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            8 ->
                Data.Companion.HandlePopup(this.arg0 as OffsetProvider, this.arg1 as Alignment, this.arg2 as ComposableLambdaImpl, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // arg3 is the call's Int parameter, not a mask. The flags are a fixed 7, which sets
            // bits 0, 1 and 2 regardless of what is stored.
            9 ->
                DisplayModeToggleButton_iUJLfQg(this.arg1 as Modifier, this.arg3, this.arg0 as Function1<*, *>, this.arg2 as DatePickerColors, composer as GapComposer, updateChangedFlags(7))
            10 ->
                FadeInFadeOutWithScale(this.arg0 as SnackbarDataImpl, this.arg1 as Modifier, this.arg2 as Function3<*, *, *, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // The stored composable lambda is invoked directly with arg1 and arg2 as its inputs.
            // Bit 0 is set on the result of updateChangedFlags, not on arg3 before the call as in
            // the other branches.
            11 ->
                (this.arg0 as ComposableLambdaImpl).invoke(this.arg1, this.arg2, composer as GapComposer, updateChangedFlags(this.arg3) or 1)
            12 ->
                (this.arg0 as SaveableStateHolderImpl).SaveableStateProvider(this.arg1, this.arg2 as ComposableLambdaImpl, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            13 ->
                SubcomposeLayout(this.arg0 as SubcomposeLayoutState, this.arg1 as Modifier, this.arg2 as Function2<*, *, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            14 ->
                Dialog(this.arg0 as Function0<*>, this.arg1 as DialogProperties, this.arg2 as ComposableLambdaImpl, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            15 ->
                ViewTree.LifecycleResumeEffectImpl(this.arg0 as LifecycleOwner, this.arg1 as LifecycleResumePauseEffectScope, this.arg2 as Function1<*, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            16 ->
                ViewTree.LifecycleStartEffectImpl(this.arg0 as LifecycleOwner, this.arg1 as LifecycleStartStopEffectScope, this.arg2 as Function1<*, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            17 ->
                (this.arg0 as ChildrenTransitionScope<*, *>).children(this.arg1 as ParentNode<*>, this.arg2 as KClass<*>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // Cases 18 to 20, 22 to 24, 26 to 28 and the else branch share one shape: state in
            // arg0, a no-argument callback in arg2 and the Modifier in arg1, passed as state,
            // callback, modifier.
            18 ->
                LoggedInView(this.arg0 as LoggedInState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            19 ->
                LoadingRoomNodeView(this.arg0 as LoadingRoomState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            20 ->
                AnalyticsOptInView(this.arg0 as AnalyticsOptInState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // arg1 is the selected SpaceRoom and arg2 a one-argument callback. No Modifier is
            // stored for this case.
            21 ->
                RoomAddress.SelectParentSpaceBottomSheet(this.arg0 as ImmutableList<*>, this.arg1 as SpaceRoom, this.arg2 as Function1<*, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            22 ->
                NotificationsOptInView(this.arg0 as NotificationsOptInState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            23 ->
                JoinBannedFooter(this.arg0 as IsBanned, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            24 ->
                KnockRequestsListView(this.arg0 as KnockRequestsListState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            // Both arg1 and arg2 are one-argument callbacks, passed in the order the constructor
            // received them.
            25 ->
                LeaveRoomConfirmationDialog(this.arg0 as Confirmation, this.arg1 as Function1<*, *>, this.arg2 as Function1<*, *>, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            26 ->
                DependenciesDetailsView(this.arg0 as DependencyLicenseItem, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            27 ->
                Trace.EnterNumberView(this.arg0 as EnterNumberState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            28 ->
                ShowQrCodeView(this.arg0 as ShowQrCodeState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
            else ->
                ViewTree.ScanQrCodeView(this.arg0 as ScanQrCodeState, this.arg2 as Function0<*>, this.arg1 as Modifier, composer as GapComposer, updateChangedFlags(this.arg3 or 1))
        }
        // This is reached after any branch; whatever the called composable returns is dropped.
        return Unit
    }

    /**
     * Stores classId 9. The callback goes to arg0 and the Modifier to arg1 so that invoke can pass
     * them back in call order. i is kept in arg3 as the call's Int argument, and defaults is not
     * stored.
     */
    constructor(modifier: Modifier, i: Int, function: Function1<*, *>, datePickerColors: DatePickerColors, defaults: Int) {
        this.classId = 9
        this.arg1 = modifier
        this.arg3 = i
        this.arg0 = function
        this.arg2 = datePickerColors
    }

    // The default-argument mask, not the changed flags, is kept for the rebuilt call.
    constructor(modifier: Modifier, contextMenuColors: ContextMenuColors, function: Function1<*, *>, i: Int, defaults: Int) {
        // i is not stored, because case 1 always passes changed flags of 1.
        this.classId = 1
        this.arg1 = modifier
        this.arg0 = contextMenuColors
        this.arg2 = function
        this.arg3 = defaults
    }

    /**
     * Stores classId 7, with the Modifier in arg1 and the composition local in arg0, which is the
     * layout case 7 reads back.
     */
    constructor(modifier: Modifier, providableCompositionLocal: ProvidableCompositionLocal<*>, composableLambdaImpl: ComposableLambdaImpl, i: Int) {
        this.classId = 7
        this.arg1 = modifier
        this.arg0 = providableCompositionLocal
        this.arg2 = composableLambdaImpl
        this.arg3 = i
    }

    /**
     * Stores classId 3. i is kept in arg3 as the positional Int for the item call, and defaults is
     * dropped because case 3 uses fixed flags of 1.
     */
    constructor(lazyLayoutItemProvider: LazyLayoutItemProvider, first: Any?, i: Int, second: Any?, defaults: Int) {
        this.classId = 3
        this.arg0 = lazyLayoutItemProvider
        this.arg1 = first
        this.arg3 = i
        this.arg2 = second
    }

    /**
     * This is the general form for cases whose arguments sit in arg0, arg1 and arg2 in call order,
     * for example classId 0 with a SnackbarHostState, a Modifier and a content lambda. The caller
     * supplies classId, so a value outside 0 to 28 selects the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, i: Int, classId: Int) {
        this.classId = classId
        this.arg0 = first
        this.arg1 = second
        this.arg2 = third
        this.arg3 = i
    }

    /**
     * Shape for the screen cases: the callback lands in arg2 and the Modifier in arg1, and invoke
     * reorders them back to state, callback, modifier. This differs from the constructor above
     * only in declared types, so Kotlin overload resolution picks it when the static argument
     * types are Function0 and Modifier.
     */
    constructor(first: Any?, function: Function0<*>, modifier: Modifier, i: Int, classId: Int) {
        this.classId = classId
        this.arg0 = first
        this.arg2 = function
        this.arg1 = modifier
        this.arg3 = i
    }
}
