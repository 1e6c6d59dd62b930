/*
 * Scrolls a lazy list, then sets the view model's isRewardsLoading flag.
 */
package app.checkout.compose

import app.checkout.CheckoutViewModel
import androidx.compose.foundation.lazy.LazyListState as ScrollState

class DelayedFlagSetter(private val delayer: ScrollState, private val amount: Int, private val viewState: CheckoutViewModel){
    private val delayMillis = 3

    suspend operator fun invoke(){
        // delayMillis is used as item index 3 and -amount as the scroll offset; the flag is set
        // only after this suspend scroll returns.
        delayer.scrollToItem(delayMillis, -amount)
        viewState.isRewardsLoading = true
    }
}
