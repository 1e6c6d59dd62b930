package app.greetings

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home2.HomeViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

/**
 * The home tiles' pager ([HomeViewModel.homeTilesState], [state] read for its size): one page a tile
 * (HomePagerItemLambda), whose button hands [onItemClick] its tile (PageChangeAction kind 0); a page
 * brought in is reported to [onPageChanged] (trackPageChange). [page] is the pager's state.
 */
@OptIn(ExperimentalPagerApi::class)
internal fun renderPagerOverlay(
    viewModel: HomeViewModel, page: Any, modifier: Modifier, state: State<*>, onItemClick: (Any) -> Unit,
    onPageChanged: (Int?) -> Unit, progress: Animatable<Float, AnimationVector1D>, animationsDisabled: MutableState<Boolean>,
    spacing: Float, content: (Any?) -> Unit, composer: Composer, changed: Int
) {
    val restart = composer.startRestartGroup(-1_402_311_905)
    runtime.inComposition(restart) {
        val pagerState = page as PagerState
        val lastPage = remember { mutableStateOf(-1) }
        val count = (state.value as List<*>).size
        LaunchedEffect(pagerState.currentPage, count) { if (count > 0) trackPageChange(pagerState, lastPage, onPageChanged, progress, animationsDisabled) }
        HorizontalPager(count = count, modifier = modifier, state = pagerState) { index ->
            // A page still composed as the tiles shrink (a sign-in hides the join tile) draws nothing until the pager follows.
            if (index < viewModel.homeTilesState.value.size) {
                HomePagerItemLambda(viewModel, pagerState, PageChangeAction(onItemClick, viewModel, pagerState, 0), spacing)(this, index, currentComposer, 0)
            }
        }
    }
    restart.endRestartGroup()?.updateScope(
        PagerOverlayLambda(viewModel, page, modifier, state, onItemClick, onPageChanged, progress, animationsDisabled, spacing, content, changed)
    )
}

/** One home tile's page: its title and description in [textColor] (a colour id), aligned as the tile says, and its button. */
internal fun renderPagerItem(
    title: String, description: String, ctaText: String, alignment: String, background: String, page: Any,
    modifier: Modifier, onClick: () -> Unit, spacing: Float, textColor: Int, composer: Composer, changed: Int
) = runtime.inComposition(composer) {
    val align = when (alignment.lowercase()) { "left" -> TextAlign.Start; "right" -> TextAlign.End; else -> TextAlign.Center }
    Column(modifier.padding(spacing.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, Modifier.fillMaxWidth(), colorResource(textColor), textAlign = align)
        Text(description, Modifier.fillMaxWidth(), colorResource(textColor), textAlign = align)
        if (ctaText.isNotEmpty()) Button(onClick) { Text(ctaText) }
    }
}

/** The order's details loaded again after its sheet closes (PageChangeAction kind 1): its rewards, as the fragment's view loads them. */
internal fun com.welriro.welriro.android.app.ui.reorder.fragments.OrderDetailsFragment.reloadOrder() =
    orderRewards.loadOrderRewards(order.orderId, true)
