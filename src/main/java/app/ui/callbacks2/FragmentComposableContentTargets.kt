package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHostState
import androidx.navigation.fragment.findNavController
import app.loyalty.RewardsViewModel
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.addQrPaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import points.PointsCard

/*
 * The loyalty card's handlers and names that FragmentComposableContent kind 0 and LoyaltyScreenContent call,
 * in no file: written from those calls (each handler a fragment and a kind, as the callers build them).
 */

/** Kind 0: the points card's history link: My Rewards, where the points and what they bought show. */
class LoyaltyCallback(private val fragment: LoyaltyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.findNavController().navigate(R.id.action_loyaltyFragment_to_rewardsFragment)
}

/** Kind 0: the QR screen's rewards link: My Rewards. */
class LoyaltyEventCallback(private val fragment: LoyaltyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.findNavController().navigate(R.id.action_loyaltyFragment_to_rewardsFragment)
}

/** Kind 0: another card for the QR code (the QR screen's card section). */
class LoyaltyStateCallback(private val fragment: LoyaltyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = fragment.addQrPaymentMethod()
}

/** Kind 0: the sheet put away: the card change it was for ends. */
class LoyaltyResultCallback(private val fragment: LoyaltyFragment, private val kind: Int) : () -> Unit {
    override fun invoke() { fragment.changingCard.value = false }
}

/** Kind 0: the card's code loaded again (the snackbar's retry); kind 6: a points card's history link. */
class ClickAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> (target as LoyaltyFragment).fetchLoyaltyData()
        6 -> (target as PointsCard).onHistoryClick()
        else -> throw IllegalArgumentException("No click action of kind $kind")
    }
}

/** Kind 0: hides the card's sheet, then runs [onClosed]. */
class SheetCloseHandler(
    private val onClosed: () -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        onClosed()
    }
}

/** Kind 0: the snackbar's action: the message put away, then [onAction] (the card loaded again). */
class HostStateActionHandler(
    private val kind: Int,
    private val hostState: SnackbarHostState,
    private val onAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        hostState.currentSnackbarData?.dismiss()
        onAction()
    }
}

/** The card's names on the loyalty rewards view model: the user (points and tier), whether rewards are there, the Google Pay states. */
val RewardsViewModel.items get() = user
val RewardsViewModel.offersState get() = hasRewards
val RewardsViewModel.statePair get() = rewardsLoadState

/** The image loader the card's body hands on (as `loginContent` for the sign-in body): the loader itself. */
val RequestManager.loyaltyContent: RequestManager get() = this
