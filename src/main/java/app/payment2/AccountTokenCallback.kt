package app.payment2

import android.content.Context
import com.welriro.welriro.android.app.MainActivity

/**
 * Takes the account token that MainActivity loads at start (the payment sheet's publishable key)
 * and keeps it where the payment sheet's set-up reads it ("key_publishable_key"), as the payment
 * SDK's configuration does (the tree's copy of it, LinkHelper.initialize, is not in the build). An
 * empty token, which a failed load gives, keeps what was stored.
 */
class AccountTokenCallback(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(token: String) {
        if (token.isNotEmpty()) {
            activity.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putString("key_publishable_key", token).apply()
        }
    }

    companion object {
        const val PREFERENCES = "PaymentConfiguration"
    }
}
