/*
 * Bundles what checkout needs into one value: plain data such as user, location, fees, tax and
 * tips, Compose MutableState holders that callers both read and write, and lambdas that pass user
 * actions back out. Payment details come in as a nested CheckoutPaymentSectionDTO, and timeSlots
 * and items share the p1_2 type.
 */
package app.loyalty2

import androidx.compose.runtime.MutableState
import app.loyalty2.AnyState as p1_2
import app.dynamictext.AllDynamicTexts
import app.flow.ext.ValidateState
import com.welriro.welriro.android.app.ui.location.models.ServiceType
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.welriro.welriro.android.app.util.CurrentUserInfo

/**
 * As a data class, equals and copy work on field references, so a copy shares the same
 * MutableState holders and lambdas as the original. isReceiveMailChecked can hold true, false or
 * null.
 */
data class CheckoutDTO(
    val timeSlots: p1_2,
    val isGuestUser: Boolean,
    val onTextMessageUpdate: (Boolean) -> Unit,
    val textMessageUpdate: Boolean,

    val validate: ValidateState,
    val userData: CurrentUserInfo?,
    val locationDetails: CurrentLocationInfo?,
    val serviceType: ServiceType,
    val tabSelection: Int,
    val onContactInfoClick: () -> Unit,
    val items: p1_2,
    val tips: List<TipEntity>,
    val tooltipState: MutableState<Boolean>,
    val selectedTip: MutableState<TipEntity?>,
    val rewards: List<CheckoutRewardItemUiModel>,
    val dynamicText: AllDynamicTexts,
    val isChecked: MutableState<Boolean>,
    val priceInfo: PriceInfo?,
    val tax: String,
    val deliveryFee: Double,
    val isNotifiable: Boolean,
    val isReceiveMailChecked: MutableState<Boolean?>,
    val isNotInStorePickup: Boolean,
    val paymentSection: CheckoutPaymentSectionDTO,
    val onTipSelected: () -> Unit,
    val onTurnOnSettings: () -> Unit,
    val onGiftToggle: (String, String) -> Unit,
)
