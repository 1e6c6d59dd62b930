/*
 * Click action built by one of two constructors, with tag recording which one was used. The first
 * constructor scrolls a pager to a page by launching a scroll job in the given scope. The second
 * calls a tab-selection callback only when the tab held in the state differs from the index.
 */
package app.rewards

import androidx.compose.runtime.MutableState
import com.welriro.welriro.android.app.ui.location.models.LocationTabs
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollAction : () -> Unit {
    val tag: Int
    val value: Int
    val receiver: Any?
    val content: Any?

    constructor(scope: CoroutineScope, pagerState: PagerState, index: Int) : super() {
        this.tag = 0
        this.value = index
        this.receiver = scope
        this.content = pagerState
    }

    constructor(index: Int, callback: (LocationTabs) -> Unit, state: MutableState<*>) : super() {
        this.tag = 1
        this.value = index
        this.receiver = callback
        this.content = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (tag) {
            0 -> run {
                val pagerState = content as PagerState
                (receiver as CoroutineScope).launch(block = ScrollToPageJob(pagerState, value))
            }
            else -> {
                val state = this.content as MutableState<*>
                val ordinal = (state.value as LocationTabs).ordinal
                // An equal ordinal is skipped so the current tab is not selected again. For
                // example, with the state on ordinal 1, value 1 does nothing and value 2 passes
                // LocationTabs.values()[2].
                if (ordinal != value) {
                    (this.receiver as (LocationTabs) -> Unit).invoke((LocationTabs.values()[this.value]))
                }
            }
        }
    }
}
