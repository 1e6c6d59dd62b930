package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.cart3.CartItemUIModel
import app.cart7.CartViewModel
import app.dynamictext.OnboardingDynamicText
import com.bumptech.glide.RequestManager
import com.bumptech.glide.mainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.registration.fragments.RegistrationFragment
import menu.MenuCategoryUiModel

/*
 * Members that the first commit's CartScreenLambda reads and the running classes name otherwise; written from those calls.
 */

/** A category card's title: the category's name. */
val MenuCategoryUiModel.title: String get() = name

/** A category card's overlay picture: the category's background image. */
val MenuCategoryUiModel.overlayImage: String get() = bgImage

/** The row the cart's heart has picked (kind 2), the cart view model's selectedState. */
var CartViewModel.selectedCartItem: CartItemUIModel?
    get() = selectedState.value
    set(value) { selectedState.value = value }

/** Whether no one is signed in: the cart holds no customer (kind 2 sends a guest to join first). */
fun CartViewModel.isGuest(): Boolean = currentUserInfo == null

/** The heart marking a row a favourite (kind 2): the cart screen's favourites view model adds it, the row's state saved. */
fun CartViewModel.updateCartItem(cartItem: CartItemUIModel, removeFromCart: Boolean, onSuccess: (() -> Unit)?) =
    favourites.updateCart(cartItem, removeFromCart, onSuccess)

/** The registration body's system-bar colour call (the last case): BaseFragment's. */
fun RegistrationFragment.SystemBarsColor(color: Color, darkIcons: Boolean, composer: Composer, changed: Int) =
    applySystemBarsColor(color, darkIcons, composer, changed)

/**
 * The onboarding texts a request manager of the activity holds (the registration body's `r`): those MainActivity loaded,
 * else the bundled ones. The activity's own manager is the application's and holds none, so the body falls back on the
 * fragment's.
 */
val RequestManager.r: OnboardingDynamicText?
    get() = mainActivity?.let { it.dynamicTexts?.onboardingDynamicText ?: OnboardingDynamicText(it.getString(R.string.sub_header_registration_error)) }
