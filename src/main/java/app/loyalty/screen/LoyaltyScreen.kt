// In no file: written from their calls. LoyaltyScreen as LoyaltyScreenWrapper restarts it (its body,
// app.ui.callbacks2.LoyaltyScreenContent, in a remembered scope); LoyaltyScreenBody as LoyaltyScreenContent calls
// it: the join of its arguments to the first commit's loyalty summary row (RewardScreenLambda kind 3) and rewards
// QR screen (RewardsScreenContent), or without a card for the code, the payment list's add-a-method row.
package app.loyalty.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.findFragment
import app.constants.LoadState
import app.dynamictext.LoyaltyDynamicText
import app.loyalty.RewardsViewModel
import app.loyalty.UserModel
import app.payment.model.ListScope
import actions.RewardCardClickLambda
import app.ui.lambdas2.RewardScreenLambda
import app.ui.callbacks2.LoyaltyScreenContent
import app.ui.callbacks2.RewardsScreenContent
import app.ui.lazylist.AddPaymentMethodButtonItem
import app.ui.lazylist.item
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment

@Suppress("UNUSED_PARAMETER")
fun LoyaltyScreen(
    state: State<*>, modifier: MutableState<*>, sheetController: SnackbarHostState, onLoyaltyAction: (Any) -> Unit,
    onDismiss: () -> Unit, onFilter: () -> Unit, isLoading: Boolean, theme: LoyaltyDynamicText, onBackClick: () -> Unit,
    onRedeemClick: () -> Unit, onItemClick: () -> Unit, headerModifier: MutableState<*>, bottomModifier: MutableState<*>,
    bottomSheetState: ModalBottomSheetState, colors: State<*>, textColors: State<*>, contentModifier: MutableState<*>,
    uiState: RewardsViewModel, onLoad: () -> Unit, strings: () -> Unit, sheetState: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, changed2: Int
) = runtime.inComposition(composer) {
    val scope = rememberCoroutineScope()
    LoyaltyScreenContent(
        isLoading, state, modifier, theme, headerModifier, onBackClick, onRedeemClick, onItemClick, onDismiss,
        bottomModifier, colors, uiState, sheetState, sheetController, onLoad, strings, scope, bottomSheetState
    ).invoke(currentComposer, 0)
}

/**
 * [user]: the user (points and tier); [changingCard]: set while the code's card changes; [qrCode]: the code;
 * [onHistory]: the points card's history link; [onAddMethod]: a card for the code.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun LoyaltyScreenBody(
    enabled: Boolean, user: State<*>, changingCard: MutableState<*>, texts: LoyaltyDynamicText, qrCode: MutableState<*>,
    onClose: () -> Unit, onRewards: () -> Unit, onChangeCard: () -> Unit, onSheetClosed: () -> Unit, onHistory: () -> Unit,
    loadState: MutableState<*>, readyToPay: State<*>, viewModel: RewardsViewModel, onAddMethod: () -> Unit,
    composer: Composer, changed: Int, default: Int
) = runtime.inComposition(composer) {
    // The card the code pays with: the payment list's view model of the fragment this body shows in.
    val fragment = LocalView.current.findFragment<LoyaltyFragment>()
    val payments = fragment.paymentMethodsViewModel
    LaunchedEffect(payments) {
        payments.isInternetAvailable = { fragment.isInternetAvailable() }
        payments.onNoInternetCallback = { fragment.showInternetDialog() }
        payments.viewMode = ListScope.QR_CODE
        payments.loadPayments(null)
    }
    val card = payments.selectedPayment.value
    Column(Modifier.fillMaxSize()) {
        // The user's points and tier: the first commit's loyalty summary row (RewardScreenLambda kind 3); its tier badge
        // runs the history link. (The first commit's points card, FragmentComposableContent kind 1, is out with that class.)
        (user.value as UserModel?)?.profileRewardUIModel?.let { summary ->
            RewardScreenLambda(3, summary, RewardCardClickLambda(onHistory)).invoke(currentComposer, 0)
        }
        Box(Modifier.fillMaxSize()) {
            when {
                card != null -> RewardsScreenContent(
                    onClose, onRewards, texts, LocalContext.current, qrCode as MutableState<ImageBitmap?>,
                    viewModel.uiState.collectAsState(), card, changingCard as MutableState<Boolean>, onChangeCard
                )()
                payments.currentLoadState.value == LoadState.LOADING ->
                    Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
                else -> LazyColumn(Modifier.fillMaxWidth()) { item(content = AddPaymentMethodButtonItem { onAddMethod() }) }
            }
        }
    }
}
