package app.payment2

import com.stripe.android.PaymentConfiguration
import com.welriro.welriro.android.app.MainActivity

/**
 * Takes the account token that MainActivity loads at start (the payment sheet's publishable key)
 * and keeps it where the payment sheet reads it: Stripe's PaymentConfiguration. An empty token,
 * which a failed load gives, keeps what was set.
 */
class AccountTokenCallback(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(token: String) {
        if (token.isNotEmpty()) {
            PaymentConfiguration.init(activity.applicationContext, token)
        }
    }
}
