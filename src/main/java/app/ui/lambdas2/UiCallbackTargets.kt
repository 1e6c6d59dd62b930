package app.ui.lambdas2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.cart5.MenuViewModel
import app.cart5.RewardsViewModel
import app.checkout.CheckoutViewModel
import app.constants.LoadState
import app.dynamictext.ErrorDynamicText
import bag.BagItem
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MenuBuilderFragment
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import kotlinx.coroutines.launch
import menu.MenuItem2
import menu.MenuUiModel
import menumodel.MenuSection
import menubuilder.ApplySelectionsCallback

/** Members that UiCallback's kinds call under names the running classes don't hold, written from its calls. */

/** Kind 1: the builder's rewards view model, which the first commit's builder calls its shared view model. */
val MenuBuilderFragment.sharedViewModel: RewardsViewModel get() = MenuBuilderFragment.getSharedViewModel(this)

/** Kind 1: its reward selection under the names the builder's deliverable check reads (the rewards offered, applied, left, the item's name). */
val RewardsViewModel.selectionState get() = availableRewards
val RewardsViewModel.items get() = localRewards
val RewardsViewModel.modifierState get() = unselectedCount
val RewardsViewModel.optionState get() = singleItemName

/** Kind 1: the builder's reward-active callback (the builder's Boolean isRewardActive of callbacks2 is another member). */
var MenuBuilderViewModel.isRewardActive: (() -> Any?)?
    get() = rewardActiveCallback
    set(value) { rewardActiveCallback = value }

/** Kind 1: the item the builder opens (its menu view model's, null until one is selected), its image, and the cart item it edits. */
val MenuViewModel.quantityOneEnabled: MenuItem2? get() = runCatching { menuItem }.getOrNull()
val MenuViewModel.showLtoPriceAsPrimary: String get() = quantityOneEnabled?.menuImage ?: ""
val MenuViewModel.markFiredMenuScreen: BagItem?
    get() = editMenuItem?.let { BagItem(it.menuItemId, it.ingredientOptionList, it.specialInstructions, mutableStateOf(it.qty.value)) }

/**
 * Kind 1: the builder's sections built for [item] (buildMenuUiModel, under the name the deliverable check calls), in its
 * category of [menu], the home tile's choices applied as the selected product, [dressingStep] handed the sections.
 */
fun MenuBuilderViewModel.rebuildSections(
    menu: MenuUiModel, wasGuest: Boolean, item: MenuItem2?, image: String, originalProduct: BagItem?,
    homeTileItem: app.models.CartItem?, dressingStep: (ArrayList<MenuSection>, BagItem?, ApplySelectionsCallback) -> Unit,
) {
    item ?: return
    val category = menu.categories.firstOrNull { c -> c.menuItems.any { it.id == item.id } }
    val details = dataMapper.mapDetails(item, category?.id, category?.name)
    val selected = homeTileItem?.let { BagItem(it.menuItemId, it.ingredientOptionList, it.specialInstructions, mutableStateOf(it.qty.value)) }
    buildMenuUiModel(details, wasGuest, item.name ?: "", image, originalProduct, selected, dressingStep)
}

/** Kind 7: a state's value, as the lowered code reads it. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

/** Kind 1: the builder's screen state, whose load state an undeliverable item turns to ERROR. */
fun MenuBuilderViewModel.screenState(): MenuBuilderViewModel = this

/** Kind 4: the checkout's customer is a guest (no user signed in): the code is confirmed with the number typed. */
fun CheckoutViewModel.getIsSelectedRewardUIModel(): Boolean = signedInUser.value == null

/** Kind 4: the signed-in user's text-message code confirmed; [codeConfirmation] holds the server's answer. */
fun CheckoutViewModel.confirm(confirmationCode: String) {
    viewModelScope.launch { codeConfirmation.value = phoneVerificationUseCase.repository.confirmCode(confirmationCode) }
}

/** Kind 4: a guest's code confirmed for the number typed at the checkout. */
fun CheckoutViewModel.confirmWithDetails(confirmationCode: String, phone: String) {
    viewModelScope.launch { codeConfirmation.value = phoneVerificationUseCase.repository.confirmCode(confirmationCode, phone) }
}

/** Kind 4: offline, the checkout's no-internet callback. */
fun CheckoutViewModel.networkErrorCallback(): () -> Unit = onNoInternetCallback

/** Kind 4: the number the code goes with, as typed in the checkout's contact field. */
fun CheckoutFragment.Companion.applyLocationInfo(fragment: CheckoutFragment): String = fragment.getFormattedContactInput()

/** The last kind (order history): the fragment's error texts; a server failure (500) shows the generic one. */
fun BaseFragment.errorStrings() = errorDynamicText
val ErrorDynamicText.defaultServerError: String get() = genericErrorMessage

/** The last kind: the error shown with [action] as its retry (the history's reorder, ScreenActionLambda's last kind). */
fun BaseFragment.showError(message: String?, action: Function0<*>) = showErrorMessage(message) { action() }

/** The three-argument form app.rewards.ExclusiveListLambda's chip calls (kind 4): the tapped category becomes the rewards' filter. */
@Suppress("FunctionName")
fun UiCallback(kind: Int, viewModel: app.rewards2.RewardsViewModel, item: rewards.RewardCategoryUIModel): () -> Unit =
    { if (kind == 4) viewModel.onFilterSelected(item.id) }
