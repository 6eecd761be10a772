package androidx.core.graphics

/** The shrinker merged a window's insets controller into this class: it hides system bars and sets how they come back. */
abstract class PathParser {
    abstract fun hide()

    abstract fun setSystemBarsBehavior(behavior: Int)
}
