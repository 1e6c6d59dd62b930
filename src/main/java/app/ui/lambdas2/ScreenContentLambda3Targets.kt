package app.ui.lambdas2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.cart3.CartItemUIModel
import app.cart5.MenuViewModel2
import app.dimens.AppColors
import app.dynamictext.AllDynamicTexts
import app.dynamictext.CheckoutDynamicText
import app.dynamictext.LocationConfirmationDynamicText
import app.errors.ErrorUiState
import app.location.delivery.ReorderViewModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * Members that the first commit's ScreenContentLambda3 reads and the running classes hold under other names; written
 * from those calls.
 */

/** My Items' message host, whose snackbar kind 0 puts away before a favourite goes (the fragment's frame's). */
val MyItemsFragment.snackbarHostState: SnackbarHostState get() = dismissibleController

/** Kind 0's removal launched in the view model's scope: My Items' favourite taken out. */
fun RemoveCartItemCoroutine(
    viewModel: MenuViewModel2,
    cartItem: CartItemUIModel,
    removeFromCart: Boolean,
    onSuccess: (() -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend (CoroutineScope) -> Unit = { viewModel.removeFavourite(cartItem, onSuccess) }

/** The info icon's description (kind 1): the checkout's order-notification info, the texts' only info text. */
val AllDynamicTexts.info: CheckoutDynamicText get() = checkoutDynamicText
val CheckoutDynamicText.description: String get() = msgOrderNotificationInfo

/** The info icon's tint (kind 1). */
val AppColors.infoIconTint: Color get() = iconTint

/** The history body's system-bar colour call: BaseFragment's. */
fun BaseFragment.SetStatusBarColor(color: Any?, darkIcons: Boolean, composer: Composer, changed: Int) =
    composeOverlay(color, darkIcons, composer, changed)

/** The history's error, as the body reads it: the order view model's. */
val ReorderViewModel.errorState: State<ErrorUiState?> get() = uiError

/** The texts MainActivity loaded from the server, and the order screens' among them. */
val MainActivity.allDynamicTexts: AllDynamicTexts? get() = dynamicTexts
val AllDynamicTexts.orderTexts: LocationConfirmationDynamicText get() = locationConfirmationDynamicText
