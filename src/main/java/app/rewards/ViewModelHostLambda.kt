/*
 * Composable callable that, for kind 0, shows one reward item with horizontal and top padding,
 * using the RewardsViewModel from viewModel(). For any other kind it renders the rewards top app
 * bar title with captured as its callback.
 */
package app.rewards

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dimens.AppTheme
import app.model.RewardsItemUIModel
import app.rewards2.RewardsViewModel
import app.ui.appbar.renderTopAppBarTitle
import app.ui.helpers.showRewardItem
import com.welriro.welriro.android.app.R

class ViewModelHostLambda(
    private val captured: Any,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val modifier = Modifier.padding(
                    start = AppTheme.dimens.screenHorizontalPadding,
                    top = AppTheme.dimens.itemTopPadding,
                    end = AppTheme.dimens.screenHorizontalPadding
                )
                // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
                // every item under the same owner shares one RewardsViewModel instead of each
                // creating its own.
                val viewModel: RewardsViewModel = viewModel()
                showRewardItem(viewModel, captured as RewardsItemUIModel, modifier)
            }
            else -> renderTopAppBarTitle(stringResource(R.string.title_rewards), captured as () -> Unit)
        }
    }
}
