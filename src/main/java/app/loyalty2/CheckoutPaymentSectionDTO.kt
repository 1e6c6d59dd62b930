package app.loyalty2

import androidx.compose.runtime.State as p1_2
import app.payment.model.ListItem

/**
 * Equality compares the callbacks by instance; recreated lambdas make copies unequal.
 */
data class CheckoutPaymentSectionDTO(
    val paymentItemUIModel: ListItem?,
    val onPayWithCardButtonClick: () -> Unit,
    val onCardChangeClick: () -> Unit,
    val canPayWithGPay: p1_2,
    val onPayWithGPayButtonClick: () -> Unit,
)
