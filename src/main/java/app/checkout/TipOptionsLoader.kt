/*
 * Reads one cart snapshot, converts its total from cents to dollars, and rebuilds the view model's
 * tip options as five percentage options followed by an "other" entry. If no tip label is stored
 * yet, it picks a default label. Otherwise it recomputes the tip through the view model, but only
 * when the cart is non-empty.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.loyalty2.PriceInfo
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import java.util.ArrayList

/**
 * Task that loads the cart and builds the tip options from its total
 */
class TipOptionsLoader(
    private val viewModel: CheckoutViewModel,
    private val pickup: Boolean?,
    private val locationInfo: CurrentLocationInfo?,
    private val orderDetails: PriceInfo
) {

    suspend fun load() {
        val cartItems = viewModel.cartUseCase.observeCart().first()
        val checkoutUseCase = viewModel.checkoutUseCase
        val totalCents = viewModel.cartUseCase.getCartTotalInCents(cartItems)
        
        // Calculate total in dollars for tip % calculation
        val totalDollars = try {
            // movePointLeft(2) divides by 100 exactly before the conversion to double, so 1999
            // cents becomes 19.99. On NumberFormatException the cent value is logged to
            // Crashlytics and 0.0 is used.
            totalCents
                .toBigDecimal()
                .movePointLeft(2)
                .toDouble()
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("convertCentToDollars(" + totalCents + ')')
            0.0
        }
        
        // Build tip options
        viewModel.tipOptions.clear()
        val tipOptionFactory = checkoutUseCase.tipOptionFactory
        viewModel.tipOptions.clear()
        val newOptions = ArrayList<Triple<Any?, String, MutableState<Double>>>()
        newOptions.add(tipOptionFactory.buildTipOption(0, totalDollars))
        newOptions.add(tipOptionFactory.buildTipOption(10, totalDollars))
        newOptions.add(tipOptionFactory.buildTipOption(15, totalDollars))
        newOptions.add(tipOptionFactory.buildTipOption(20, totalDollars))
        newOptions.add(tipOptionFactory.buildTipOption(25, totalDollars))
        val otherLabel = tipOptionFactory.context.getString(R.string.tip_percentage_other)
        // The "other" entry has a null percentage slot and starts at 0.0, and it is always the
        // sixth option.
        newOptions.add(Triple(null, otherLabel, mutableStateOf(0.0)))
        viewModel.tipOptions.addAll(newOptions)

        // With no selection yet, pickup defaults to the first option and delivery to the fourth
        val confirmationCode = viewModel.confirmationCodeState
        if(confirmationCode.value.isNullOrEmpty()) {
            // Given the order added above, index 0 is the option built for 0 and index 3 the one
            // built for 20. A null pickup counts as delivery.
            confirmationCode.value = viewModel.tipOptions[
                    if (pickup == true) 0 else 3].second
        } else {
            if(cartItems.isNotEmpty()) {
                viewModel.updateTip(locationInfo, orderDetails)
            }
        }
    }
}
