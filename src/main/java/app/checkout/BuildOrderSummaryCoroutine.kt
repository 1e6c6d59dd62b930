/*
 * Builds the checkout summary once a location is known: buildOrderSummary packs every order input
 * into an OrderSummaryBuilder and passes it, with this scope and the view model's data store, to
 * LocationUtils.fetchCurrentLocation as the callback that receives the location.
 */
package app.checkout

import app.loyalty2.CheckoutSummaryUiModel
import app.loyalty2.PriceInfo
import app.dynamictext.AllDynamicTexts
import app.location2.LocationUtils
import com.welriro.welriro.android.app.ui.location.models.OrderType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is returned; the result arrives in summaryRef.element when the builder runs.
 */
internal fun CoroutineScope.buildOrderSummary(
    viewModel: CheckoutViewModel,
    isPickup: Boolean?,
    cartState: PriceInfo?,
    textProvider: AllDynamicTexts,
    summaryRef: Ref.ObjectRef<CheckoutSummaryUiModel?>,
    items: List<app.menu.ui.CartViewInfo>,
    orderType: OrderType?,
    scheduledTime: Long,
    couponCode: String,
    tipCents: Int,
    phoneNumber: String?,
    requestId: Long
) {
    LocationUtils.fetchCurrentLocation(
        this, viewModel.dataStore,
        OrderSummaryBuilder(
            viewModel, isPickup, cartState, textProvider, summaryRef,
            items, orderType, scheduledTime, couponCode, tipCents, phoneNumber, requestId
        )
    )
}
