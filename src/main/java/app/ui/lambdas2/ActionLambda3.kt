package app.ui.lambdas2

import paymentfields.CardNumberState
import paymentfields.CvvState
import paymentfields.ExpiryDateState
import paymentfields.ZipState

/**
 * Merged predicate lambda (in no file of the first commit; written from its call). Kind 2, the only
 * one called (AddPaymentScreen, under derivedStateOf): true when all four card fields pass their
 * checks, which gates SubmitPaymentAction and the bottom bar's button.
 */
class ActionLambda3(
    private val cardNumberState: CardNumberState,
    private val expiryDateState: ExpiryDateState,
    private val cvvState: CvvState,
    private val zipState: ZipState,
    private val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean =
        cardNumberState.isValid && expiryDateState.isValid && cvvState.isValid && zipState.isValid
}
