package address

import androidx.compose.foundation.lazy.LazyListState as J_2

/** Passes the captured index and list state to the static helper [J_2.g]. */
class ApplyLocationChangeCoroutine(
    private val launcher: J_2,
    private val index: Int,
) {
    /**
     * J_2.g takes the index first, then launcher.
     */
    suspend operator fun invoke() {
        launcher.scrollToItem(index)
    }
}
