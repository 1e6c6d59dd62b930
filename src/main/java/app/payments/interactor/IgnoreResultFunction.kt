/*
 * Function object that maps any CardNonce to null, discarding it.
 */
package app.payments.interactor

import com.braintreepayments.api.CardNonce

object IgnoreResultFunction : (CardNonce) -> Any? {
    override fun invoke(nonce: CardNonce): Any? = null
}
