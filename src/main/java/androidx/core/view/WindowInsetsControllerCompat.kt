/*
 * Hides the system bars and sets how they come back, in one of two ways. Impl30 and Impl35 go
 * through the window's insets controller, while Impl23 and Impl26 edit the decor view's system UI
 * visibility flags. Each class implements the two abstract calls of PathParser.
 */
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.core.graphics.PathParser
import androidx.lifecycle.WeakReference

/** Insets controllers by API level, over the window and a reference to its decor view. */
class WindowInsetsControllerCompat {
    open class Impl30(val window: Window, val view: WeakReference) : PathParser() {
        override fun hide() {
            // When the window has no insets controller, the safe call makes this do nothing.
            window.insetsController?.hide(WindowInsets.Type.systemBars())
        }

        override fun setSystemBarsBehavior(behavior: Int) {
            window.insetsController?.systemBarsBehavior = behavior
        }
    }

    class Impl35(window: Window, view: WeakReference) : Impl30(window, view)

    @Suppress("DEPRECATION")
    open class Impl23(val window: Window, val view: WeakReference) : PathParser() {
        /**
         * Read again on every call. The referenced view must still be alive, because a cleared
         * reference makes this cast throw.
         */
        private val decorView get() = view.get() as View

        override fun hide() {
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }

        override fun setSystemBarsBehavior(behavior: Int) {
            // Example: BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE maps to
            // SYSTEM_UI_FLAG_IMMERSIVE_STICKY, and any value other than the two listed adds no
            // immersive flag.
            val immersive = when (behavior) {
                WindowInsetsController.BEHAVIOR_DEFAULT -> View.SYSTEM_UI_FLAG_IMMERSIVE
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE -> View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                else -> 0
            }
            // Both immersive flags are cleared first, so the old mode never stays next to the new
            // one; all other flags are kept as they are.
            val cleared = decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
            decorView.systemUiVisibility = cleared or immersive
        }
    }

    class Impl26(window: Window, view: WeakReference) : Impl23(window, view)
}
