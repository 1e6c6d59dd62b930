// In no file: written from its call (FragmentComposableContent kind 0, the loyalty card's body): the join of
// that call to the first commit's loyalty screen (app.loyalty.screen.LoyaltyScreen, as LoyaltyScreenWrapper
// restarts it), the dynamic texts' loyalty texts in the place of the image loader it is handed.
package screens

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import app.loyalty.RewardsViewModel
import com.welriro.welriro.android.app.MainActivity

object LoyaltyScreen {
    @JvmStatic
    fun render(
        items: State<*>, rewardsState: MutableState<*>, snackbarHostState: SnackbarHostState, onLoyaltyAction: () -> Any?,
        onHistory: () -> Unit, onFilter: () -> Unit, walletEnabled: Boolean, imageLoader: Any?, onBack: () -> Unit,
        onRewards: () -> Unit, onChangeCard: () -> Unit, loyaltyInfo: MutableState<*>, loadState: MutableState<*>,
        sheetState: ModalBottomSheetState, readyToPay: State<*>, payLoadState: State<*>, offersState: MutableState<*>,
        viewModel: RewardsViewModel, onReload: () -> Unit, onSheetClosed: () -> Unit, onAddMethod: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int
    ) = runtime.inComposition(composer) {
        val main = LocalView.current.findFragment<Fragment>().requireActivity() as MainActivity
        val texts = main.loadedDynamicTexts()?.loyaltyDynamicText
        if (texts != null) app.loyalty.screen.LoyaltyScreen(
            items, rewardsState, snackbarHostState, { onLoyaltyAction() }, onHistory, onFilter, walletEnabled, texts,
            onBack, onRewards, onChangeCard, loyaltyInfo, loadState, sheetState, readyToPay, payLoadState, offersState,
            viewModel, onReload, onSheetClosed, onAddMethod, currentComposer, changed, changed1, changed2
        )
    }
}
