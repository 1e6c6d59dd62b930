package app.rewards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.location.address.LocationViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.runtime.internal.ComposableLambda
import com.google.accompanist.pager.PagerState
import com.welriro.welriro.android.app.ui.location.models.PlacesAutoCompleteUiModel
import runtime.inComposition

/**
 * The names `CollapsingLayoutContent` and `HorizontalPagerContent` call, in no file; written from their calls.
 * [Pager]: the served accompanist pager in the form an older version's call takes it (state first, the page
 * count in the state). The served one takes the count apart: the My Rewards pager's pages are the three that
 * `HorizontalPagerContent` kind 0 draws (rewards, offers, challenges); the fifth argument is the drag switch.
 */
@OptIn(ExperimentalPagerApi::class)
object Pager {
    const val REWARDS_PAGES = 3

    @Suppress("UNUSED_PARAMETER", "FunctionName")
    @JvmStatic
    fun HorizontalPager___WMjBM(
        state: PagerState, modifier: Modifier?, reverseLayout: Boolean, itemSpacing: Float, dragEnabled: Boolean,
        flingBehavior: Any?, verticalAlignment: Any?, horizontalAlignment: Any?, content: Any, composer: Composer, changed: Int
    ) = inComposition(composer) {
        // A remembered composable lambda: called as one (its arity check refuses a cast to a plain Function4).
        val page = content as ComposableLambda
        com.google.accompanist.pager.HorizontalPager(
            count = REWARDS_PAGES, modifier = modifier ?: Modifier, state = state, reverseLayout = reverseLayout,
            itemSpacing = itemSpacing.dp, userScrollEnabled = dragEnabled
        ) { index -> page.invoke(this, index, currentComposer, 0) }
    }
}

/** `Intrinsics.n`: one place suggestion of a list (its address; a tap hands it on). */
object Intrinsics {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun n(model: PlacesAutoCompleteUiModel, onSelect: (PlacesAutoCompleteUiModel) -> Unit, viewModel: LocationViewModel,
          composer: Composer, changed: Int) = inComposition(composer) {
        Column(Modifier.fillMaxWidth().clickable { onSelect(model) }.padding(16.dp)) {
            Text(model.primaryText)
            Text(model.secondaryText)
        }
    }
}
