package androidx.compose.foundation.pager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The shrinker's merged page actions: classIds 0 and 2 go back a page, 1 and 3 forward. */
class `PagerKt$$ExternalSyntheticLambda2`(val state: PagerState, val scope: CoroutineScope, val classId: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        val target = state.currentPage + if (classId % 2 == 0) -1 else 1
        scope.launch { state.scrollToPage(target) }
        return true
    }
}
