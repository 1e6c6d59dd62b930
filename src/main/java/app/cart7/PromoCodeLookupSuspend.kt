/*
 * Validates a trimmed promo code. Only for a successful drop response does it load drop data and
 * store the first slot's epoch seconds as the last promo id. Every path ends by calling
 * setPromoError with the code and null details.
 */
package app.cart7

import app.network3.DataWrapper
import app.network3.ResultStatus
import app.drop.model.ChoptDropUiModel

internal suspend fun promoCodeLookupSuspend(viewModel: CartViewModel, promoCode: String) {
    val promoValidatePromoResponse = viewModel.promoInteractor.repository.validate(promoCode.trim())
    val resp = promoValidatePromoResponse.data
    if (resp == null) {
        viewModel.setPromoError(promoCode, null, null, null, false)
        return
    }
    // A null body, a non-success status, or an isDrop value other than 1 each stop here, before
    // any drop lookup.
    if (promoValidatePromoResponse.status != ResultStatus.SUCCESS || resp.isDrop() != 1) {
        viewModel.setPromoError(promoCode, null, null, null, false)
        return
    }
    // A drop promo gets its drop from the cart's drop use case; otherwise the lookup result is a failure
    val promoRes: DataWrapper<ChoptDropUiModel?> =
        if (resp.isDrop() == 1) viewModel.cartUseCase.getChoptDropDataUseCase(resp) else DataWrapper(null, ResultStatus.FAILED)
    val slots = promoRes.data?.slots
    if (!slots.isNullOrEmpty()) {
        // With slots at 100 and 200 epoch seconds, lastPromoId becomes 100; empty or missing slots
        // leave it unchanged.
        viewModel.lastPromoId = slots.first().dateEpochSeconds
    }
    viewModel.setPromoError(promoCode, null, null, null, false)
}
