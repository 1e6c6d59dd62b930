/*
 * Builds the checkout argument bundle and navigates from the cart to checkout. It reads the cart
 * total and the current promo model from the cart view model, and converts the service fee from
 * cents to dollars. These go, together with the tip and reward lists, into a PriceInfo parcelable.
 * The promo code, an optional drop_expected_at value, the UUID and the promo model are also added
 * before MainActivity routes to checkout. The fragment is flagged to refresh afterwards.
 */
package app.cart2

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.constants.CartNavigationEvent
import app.loyalty2.PriceInfo
import app.promo.PromoUiModel
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.cart.fragments.CartFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal

class CheckoutNavigator(
    private val cartFragment: CartFragment,
) : Function5<Int?, String?, Int, List<*>, List<*>, Unit> {

    override fun invoke(
        serviceFee: Int?,
        uuid: String?,
        tip: Int,
        giftRewardIds: List<*>,
        rewardList: List<*>,
    ) {
        val bundle = Bundle()

        val cartViewModel = cartFragment.cartViewModel
        // The derived state is read once, right away, so this is just the current total; a missing
        // cart state or total gives 0.0.
        val total = derivedStateOf { cartViewModel.cartStateFlow.value?.total ?: 0.0 }.value
        // promoCodeError.value must hold a PromoUiModel here, and every later cast on it relies on
        // the same rule.
        val newSubTotalPrice = (cartFragment.cartViewModel.promoCodeError.value as PromoUiModel).getNewSubTotalPrice()
        val discountValue = (cartFragment.cartViewModel.promoCodeError.value as PromoUiModel).getDiscountValue()

        // The service fee arrives in cents; the price info holds dollars.
        val serviceFeeCents = serviceFee ?: 0
        val serviceFeeDollars = try {
            // Moving the decimal point two places left converts cents to dollars, for example 250
            // becomes 2.50. On a NumberFormatException the value is logged to Crashlytics and the
            // fee becomes 0.0.
            BigDecimal(serviceFeeCents).movePointLeft(2).toDouble()
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("convertCentToDollars($serviceFeeCents)")
            0.0
        }

        val priceInfo = PriceInfo(
            total,
            newSubTotalPrice,
            discountValue,
            mutableStateOf(serviceFeeDollars),
            mutableStateOf(tip),
            giftRewardIds,
            rewardList,
            cartFragment.cartViewModel.serviceFeeState,
        )

        with(bundle) {
            putParcelable("PriceInfo", priceInfo)
            putString("PromoCode", (cartFragment.cartViewModel.promoCodeError.value as PromoUiModel).getAppliedPromoCode())

            // drop_expected_at is set to lastPromoId whenever a drop model exists. Without one, it
            // is set only when the discount is above 0; for example, no drop model and a null or
            // zero discount leaves the key out.
            if ((cartFragment.cartViewModel.promoCodeError.value as PromoUiModel).choptDropUiModel == null) {
                if (((cartFragment.cartViewModel.promoCodeError.value as PromoUiModel).getDiscountValue() ?: 0) > 0)
                    putLong(
                        "drop_expected_at",
                        cartFragment.cartViewModel.lastPromoId
                    )
            } else {
                putLong(
                    "drop_expected_at",
                    cartFragment.cartViewModel.lastPromoId
                )
            }

            putString("UUID", uuid)
            putParcelable("PromoData", cartFragment.cartViewModel.promoCodeError.value as Parcelable)
        }

        (cartFragment.activity as MainActivity).navigateToRoute(
            CartNavigationEvent.CART_TO_CHECKOUT,
            bundle,
            cartFragment
        )

        // The flag is set after navigation has been requested.
        cartFragment.needsRefresh = true
    }

}
