package androidx.compose.foundation.pager

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Merged suspend lambda; classId 5 scrolls the pager state to the page. */
class `PagerState$scrollToPage$2`(
    val state: PagerState,
    val page: Int,
    completion: Continuation<*>?,
    val classId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToPage(page)
    }
}
