package app.loyalty2

import app.payment.model.ListItem

/** The shrunk name of Compose's State, here whether Google Pay can pay. */
private typealias p1_2 = androidx.compose.runtime.State<Boolean>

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
