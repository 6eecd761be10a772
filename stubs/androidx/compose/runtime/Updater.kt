// Stand-in for Compose's node updater (androidx.compose.runtime): there is no node to update.
package androidx.compose.runtime

object Updater {
    @JvmStatic
    fun <T> set_impl(composer: GapComposer, value: T, block: Any) {}

    @JvmStatic
    fun reconcile_impl(composer: GapComposer) {}
}
