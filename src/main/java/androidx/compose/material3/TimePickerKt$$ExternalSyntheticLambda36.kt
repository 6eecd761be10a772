/*
 * Bundles several small one-argument callbacks from Compose UI code into a single class. Each
 * instance holds two captured objects and a Boolean, and `invoke` casts its argument to what the
 * chosen body needs: focus properties, a semantics receiver or a placement scope. Most bodies
 * change that argument and return Unit. Body 6 and the default body instead return a new object
 * built from the captured values. Because the captured values are typed Any?, a capture that does
 * not match the classId only fails, with a ClassCastException, when `invoke` runs.
 */
package androidx.compose.material3

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsetsController

import androidx.activity.ComponentActivity
import androidx.compose.foundation.pager.`PagerKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.input.InputModeManagerImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`
import androidx.core.graphics.PathParser
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.WeakReference
import androidx.navigation.compose.`NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`

import io.element.android.compound.theme.ForcedDarkElementThemeOnDispose
import io.element.android.features.call.impl.pip.PictureInPictureState
import io.element.android.features.call.impl.ui.ElementCallActivity

import kotlinx.coroutines.CoroutineScope

/** Merged lambda bodies; [classId] selects the body that [invoke] runs. */
class `TimePickerKt$$ExternalSyntheticLambda36` private constructor(
    val classId: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /**
     * Fixes classId at 6, so `invoke` always builds ForcedDarkElementThemeOnDispose from this
     * activity, colour scheme and isDark value.
     */
    constructor(activity: ComponentActivity, colorScheme: ColorScheme, isDark: Boolean) : this(6, isDark, activity, colorScheme)

    /**
     * This constructor and the next differ only in argument order; both pass the same four values
     * to the primary constructor.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, classId: Int) : this(classId, flag, first, second)

    constructor(flag: Boolean, first: Any?, second: Any?, classId: Int) : this(classId, flag, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any {
        when (classId) {
            // canFocus is true only if all three checks pass. For example, flag true and a
            // focusable dial still give false in touch mode. The cast to InputModeManagerImpl
            // throws if the manager is a different implementation.
            0 -> {
                val state = first as AnalogTimePickerState
                val manager = second as InputModeManager
                (argument as FocusProperties).canFocus =
                    flag &&
                        state.isDialFocusable &&
                        (manager as InputModeManagerImpl).inputMode != InputMode.Touch
            }

            1 -> {
                val state = first as PagerState
                val scope = second as CoroutineScope
                val receiver = argument as SemanticsPropertyReceiver
                // flag chooses vertical paging (PageUp/PageDown) or horizontal paging
                // (PageLeft/PageRight), so only one pair of actions is set on each call. Each
                // action captures the same state and scope with its own index from 0 to 3.
                if (flag) {
                    receiver.set(SemanticsActions.PageUp, AccessibilityAction(null, `PagerKt$$ExternalSyntheticLambda2`(state, scope, 0)))
                    receiver.set(SemanticsActions.PageDown, AccessibilityAction(null, `PagerKt$$ExternalSyntheticLambda2`(state, scope, 1)))
                } else {
                    receiver.set(SemanticsActions.PageLeft, AccessibilityAction(null, `PagerKt$$ExternalSyntheticLambda2`(state, scope, 2)))
                    receiver.set(SemanticsActions.PageRight, AccessibilityAction(null, `PagerKt$$ExternalSyntheticLambda2`(state, scope, 3)))
                }
            }

            2 -> {
                val receiver = argument as SemanticsPropertyReceiver
                receiver.contentDescription = first as String
                // The content description is always set. second is read and cast only when flag is
                // true, so with flag false it is never checked.
                if (flag) {
                    receiver.stateDescription = second as String
                }
            }

            3 -> {
                val state = first as State<*>
                val placeable = second as Placeable
                with(argument as PlacementScope) {
                    // The position is always (0, 0). The third argument is the z-index, read from
                    // state when placement runs and raised by 5 when flag is set; for example, a
                    // value of 1 with flag set gives 6.0. state.value must be a Number.
                    placeable.place(0, 0, (state.value as Number).toFloat() + (if (flag) 5.0f else 0.0f))
                }
            }

            4 -> {
                val title = first as String
                val snackbarData = second as SnackbarHostState.SnackbarDataImpl
                val receiver = argument as SemanticsPropertyReceiver
                // Only the live region depends on flag. The Dismiss action, built around
                // snackbarData, and the pane title are set on every call.
                if (flag) {
                    receiver.liveRegion = LiveRegionMode.Polite
                }
                receiver.set(SemanticsActions.Dismiss, AccessibilityAction(null, `SliderState$$ExternalSyntheticLambda0`(6, snackbarData)))
                receiver.paneTitle = title
            }

            5 -> {
                val function = first as (Any?) -> Any?
                val state = second as State<*>
                val receiver = argument as SemanticsPropertyReceiver
                // The click action is body 0 of TimePickerKt$$ExternalSyntheticLambda42. It calls
                // the function with flag and returns true, which gives onClick its Boolean result.
                receiver.onClick(null, `TimePickerKt$$ExternalSyntheticLambda42`(function, flag, 0) as () -> Boolean)
                // Reads state.value when the semantics are built, so the selected state follows
                // the State's current value; that value must be a Boolean.
                receiver.selected = state.value as Boolean
            }

            6 -> {
                // Returns early with the new object, so this body never reaches the Unit return at
                // the end.
                return ForcedDarkElementThemeOnDispose(first as ComponentActivity, second as ColorScheme, flag)
            }

            else -> {
                // Runs for every classId outside 0–6. System bars are hidden only when flag is set
                // and the activity is not in picture-in-picture; in every other case nothing is
                // changed and a constant-built object is returned.
                val state = first as PictureInPictureState
                val activity: Activity = second as ElementCallActivity
                if (flag && !state.isInPictureInPicture) {
                    val window: Window? = activity.window
                    // With no window there is nothing to hide, so an object built with a different
                    // constant is returned.
                    if (window == null) {
                        return `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`(2)
                    } else {
                        val decorView: View = window.decorView
                        val insetsController = WeakReference()
                        val viewReference = WeakReference(decorView)
                        val sdkInt = Build.VERSION.SDK_INT
                        // Pick the insets controller implementation for the running API level.
                        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                            insetsController.delegate = WindowInsetsControllerCompat.Impl35(window, viewReference)
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            insetsController.delegate = WindowInsetsControllerCompat.Impl30(window, viewReference)
                        } else if (sdkInt >= Build.VERSION_CODES.O) {
                            insetsController.delegate = WindowInsetsControllerCompat.Impl26(window, viewReference)
                        } else {
                            insetsController.delegate = WindowInsetsControllerCompat.Impl23(window, viewReference)
                        }
                        // Whichever implementation was chosen above receives the same two calls:
                        // hide, then set the system bars behaviour.
                        val controller = insetsController.delegate as PathParser
                        controller.hide()
                        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                        // The returned object is given the insetsController wrapper, so it can
                        // reach the same controller that hid the bars.
                        return `AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`(14, insetsController)
                    }
                } else {
                    return `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`(3)
                }
            }
        }
        // Bodies 0 to 5 end here and return Unit.
        return Unit
    }
}
