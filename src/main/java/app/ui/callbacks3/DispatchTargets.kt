package app.ui.callbacks3

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import app.dynamictext.AllDynamicTexts
import app.resetpassword.ResetPasswordViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import com.welriro.welriro.android.app.ui.resetpassword.fragments.ResetPasswordFragment
import menu.MenuItemUIModel

/*
 * Members that ComposableRenderer and CallbackDispatcher read under names the running classes
 * hold under others: each hands on to the running member.
 */

/** The dynamic texts the activity loaded (its `dynamicTexts`). */
val MainActivity.dynamicText: AllDynamicTexts? get() = dynamicTexts

/** The address the reset link goes to (the fragment's `email`). */
var ResetPasswordFragment.userEmail: String
    get() = email
    set(value) { email = value }

/** What runs when the reset is asked for offline (the view model's `onNoInternetCallback`). */
val ResetPasswordViewModel.noInternetCallback: () -> Unit get() = onNoInternetCallback

/** The builder's "changes not yet in the cart" flag. */
var MenuBuilderViewModel.hasCartQuantityChanged: Boolean
    get() = isSelectionDirty
    set(value) { isSelectionDirty = value }

/** The builder's screen state as the search field writes it: the search text is the view model's filter. */
val MenuBuilderViewModel.uiState: BuilderSearchState get() = BuilderSearchState(this)

class BuilderSearchState(private val viewModel: MenuBuilderViewModel) {
    var search: String
        get() = viewModel.searchFilter.value
        set(value) { viewModel.searchFilter.value = value }
}

/** The menu card's picture. */
val MenuItemUIModel.imageUrl: String get() = image

/** The menu card's icon over the picture (the item's background image). */
val MenuItemUIModel.iconUrl: String get() = backgroundImage

/** Whether the card shows the item free (the price the card shows is then 0). */
val MenuItemUIModel.priceMode: State<Boolean> get() = showFreeLabel

/** The text beside the price: the calories. */
val MenuItemUIModel.priceInfo: String get() = calories

/** The card's price loads while a reward for it is being applied. */
val MenuItemUIModel.isLoading: State<Boolean> get() = derivedStateOf { applicableRewardId.isNotEmpty() && applicableReward.value == null }

/** The payment list's load state (the view model's current load state). */
val app.payment.viewmodel.PaymentViewModel.listState get() = currentLoadState

/** The state of the payment list's pending action (Google Pay getting ready). */
val app.payment.viewmodel.PaymentViewModel.actionState get() = statusState

/** The promo code the checkout sends (the view model's coupon code). */
var app.checkout.CheckoutViewModel.promoCode: String?
    get() = couponCode
    set(value) { couponCode = value }

/** What runs when an address is looked up offline (the view model's `onNoInternetCallback`). */
val app.location.address.LocationViewModel.noInternetCallback: () -> Unit get() = onNoInternetCallback
