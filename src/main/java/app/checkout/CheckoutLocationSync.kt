/*
 * Recomputes the checkout cart summary for the current location and pushes the result into the
 * view model. It first collects reward ids from cart items flagged as rewarded and from active
 * store rewards of selected types. Then it gets a delivery estimate, builds a summary request and
 * validates it through the cart interactor. A failed validation records whether the location is
 * paused and shows an error dialog otherwise. A successful one updates the price info, pending
 * rewards and offer flags. The loading flag is cleared on every return that follows the validation
 * call.
 */
package app.checkout

import androidx.compose.runtime.mutableStateOf
import app.cart.CartLocationDetail
import app.cart7.ErrorSnackBarData
import app.constants.PreferenceKeys
import app.flow.ext.firstValue
import app.loyalty2.OfferListState
import app.loyalty2.PriceInfo
import app.network3.ResultStatus
import app.ui.lambdas2.ScreenContentLambda3
import com.welriro.welriro.android.app.util.CurrentLocationInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CheckoutLocationSync(
    private val viewModel: CheckoutViewModel,
    private val locationInfo: CurrentLocationInfo?,
    private val orderType: Int,
    private val itemState: PriceInfo?,
) {
    suspend fun run(coroutineScope: CoroutineScope) {
        val rewardsHistoryResponse =
            viewModel.rewardsHistoryRepository.fetchStore()

        val cartItemList =
            viewModel.cartItemsFlow.firstValue()

        // Only items with applayedReward true contribute, and a null id list is skipped; the list
        // may hold nulls and duplicates, since addAll does no de-duplication.
        val appliedRewardIds = mutableListOf<Int?>()
        cartItemList.forEach { item ->
            if (item.applayedReward) {
                item.appliedRewardIds?.let { appliedRewardIds.addAll(it) }
            }
        }

        // A store reward's entry id joins the applied ids only if its type is one of these
        // strings.
        val rewardTypeList = listOf(
            "gift_card",
            "percent_off_order",
            "percent_off_delivery_fee",
            "credit",
            "dollar_off_order"
        )

        val apiResponse =
            rewardsHistoryResponse.data

        // This runs whether or not the store call succeeded. isActive == true excludes null, and
        // null data or rewards give null, so nothing is added.
        val activeRewards =
            apiResponse?.rewards
                ?.filter { reward ->
                    reward.isActive == true &&
                            reward.reward?.type in rewardTypeList
                }

        // Rewards without a rewardEntryId are dropped.
        activeRewards?.mapNotNull { it.rewardEntryId }?.let { appliedRewardIds.addAll(it) }

        // rewardType becomes true only when an active gift_card reward exists; it is left
        // unchanged when the call failed or returned no data.
        if (rewardsHistoryResponse.isSuccessful()) {
            val data = rewardsHistoryResponse.data
            if (data != null) {
                viewModel.rewardType.value =
                    data.rewards.any { r ->
                        r.isActive == true && r.reward?.type == "gift_card"
                    }
            }
        }

        // The result is awaited at once, so the estimate is complete before the summary is built.
        val getDeliverFeeAsync =
            coroutineScope.async {
                viewModel.getDeliveryEstimate(
                    appliedRewardIds,
                    itemState
                )
            }

        val deliveryEstimate =
            getDeliverFeeAsync.await()

        val getCartReq = viewModel.cartSummaries

        val subTotalPrice =
            viewModel.cartInteractor.sumItemPrices(cartItemList)

        // The delivery fee is forced to 0 when the estimate's spotId is 1; otherwise the
        // location's fee is used, which may be null. isPickup defaults to false.
        val locationData =
            CartLocationDetail(
                locationInfo?.locationId,
                if (deliveryEstimate != null && deliveryEstimate.spotId == 1) {
                    0
                } else {
                    locationInfo?.deliveryFee
                },
                locationInfo?.salesTaxRate,
                locationInfo?.isPickup ?: false
            )

        val lastUpdateId = viewModel.lastUpdateId

        // Only a stored true selects tip id 4; a missing or false value gives 14.
        val chaptDropActive =
            viewModel.dataStore.data
                .firstValue()[PreferenceKeys.isChoptDropKey] == true

        val tipId =
            if (chaptDropActive) 4 else 14

        val requestModel =
            getCartReq.buildSummary(
                cartItemList,
                subTotalPrice,
                locationData,
                false,
                deliveryEstimate,
                orderType = orderType,
                applayedRewardId = appliedRewardIds,
                tipId = tipId,
                cartId = lastUpdateId
            )

        val getCartResponse =
            viewModel.cartInteractor.validateCartResponse(
                requestModel,
                mutableMapOf(),
                mutableMapOf()
            )

        // This branch runs only when both the code is not 200 and the status is not SUCCESS; for
        // example, code 500 with status SUCCESS continues as a success.
        if (getCartResponse.code != 200 &&
            getCartResponse.status != ResultStatus.SUCCESS
        ) {
            // A paused location suppresses the error dialog
            viewModel.errorEvents.value =
                getCartResponse.customErrorObject
                    ?.any { error ->
                        error.placement?.data == "location" &&
                                error.placement?.code == "is_paused"
                    }
                    ?: false

            // When a paused-location error was found, errorEvents is true and no dialog is shown.
            if (viewModel.errorEvents.value != true) {
                viewModel.dialogState.value =
                    ErrorSnackBarData(
                        ScreenContentLambda3(getCartResponse, 3),
                        LocationAction(
                            0,
                            viewModel,
                            locationInfo
                        ),
                        false
                    )
            }

            viewModel.isLoading.value = false
            return
        }

        val cartWrapper =
            getCartResponse.data

        // cartWrapper may be null here; the quantity helpers receive it as it is.
        val itemQunt =
            viewModel.cartSummaries.totalCartQuantity(cartWrapper)

        val cartQuantity =
            viewModel.cartSummaries.updateCartQuantity(cartWrapper)

        // Clears any error dialog left from an earlier failed validation.
        viewModel.dialogState.value = null

        val rewardNameList = mutableListOf<String>()

        cartWrapper?.proposedOrder?.rewards?.forEach { reward ->
            reward.reward?.title?.let { rewardNameList.add(it) }
        }

        val priceInfo =
            viewModel.priceInfo.value

        // Without price info, nothing else is updated: rewards, discount, payment and offers stay
        // as they were.
        if (priceInfo == null) {
            viewModel.applyPriceInfo(viewModel.priceInfo.value)
            viewModel.isLoading.value = false
            return
        }

        // Writes only on change, avoiding a redundant state update.
        if (priceInfo.quntity.value != itemQunt)
            priceInfo.quntity.value = itemQunt

        priceInfo.rewardList = rewardNameList

        // The discount arrives in cents. For example, 1250 gives 12.5 after the decimal point
        // moves two places left; a missing value gives 0.0.
        val discountCents =
            cartWrapper?.proposedOrder?.discountAmount ?: 0

        val discountDollars =
            try {
                BigDecimal(discountCents).movePointLeft(2)
                    .toDouble()
            } catch (e: NumberFormatException) {
                FirebaseCrashlytics.getInstance().log("convertCentToDollars($discountCents)")
                0.0
            }

        // A new state object is assigned, rather than setting the value of the existing one.
        priceInfo.totalAmount =
            mutableStateOf(discountDollars)

        priceInfo.unitCount = cartQuantity

        // Pending rewards are updated on the view model's main dispatcher before the payment state
        // is read.
        withContext(viewModel.mainDispatcher) {
            viewModel.updatePendingRewards(getCartResponse)
        }

        priceInfo.payment.value =
            viewModel.paymentMethodHelper.selectedPaymentMethodState(
                getCartResponse,
                true
            )

        // Mark each offer that the validated order applied
        val offers =
            viewModel.offerListState.value.items.map { offer ->
                val appliedOffer =
                    getCartResponse.data?.proposedOrder?.appliedOffers
                        ?.firstOrNull { it.offerId == offer.offerId }
                // Offers absent from appliedOffers get isApplied false and a null appliedAmount.
                // Each offer object is changed in place, and the list is then wrapped in a new
                // OfferListState.
                offer.isApplied = appliedOffer != null
                offer.appliedAmount = appliedOffer?.amount
                offer
            }

        viewModel.offerListState.value = OfferListState(offers)

        // Applied last, after every price info field above has been set.
        viewModel.applyPriceInfo(viewModel.priceInfo.value)
        viewModel.isLoading.value = false
    }
}
