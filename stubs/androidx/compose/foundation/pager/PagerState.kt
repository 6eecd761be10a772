// Stand-in for Compose's pager state: the current page, moved by scrollToPage.
package androidx.compose.foundation.pager

abstract class PagerState(currentPage: Int) {
    var currentPage = currentPage
        private set

    suspend fun scrollToPage(page: Int) {
        currentPage = page
    }
}

class DefaultPagerState(currentPage: Int) : PagerState(currentPage)
