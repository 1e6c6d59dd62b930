package com.welriro.welriro.android.app.ui.content

import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailContent
import com.welriro.welriro.android.app.ui.payment.fragments.detail.PaymentMethodDetailFragment

/**
 * Content lambdas of fragment bodies; [kind] selects the body that runs for [target]. Written from
 * its one call: `ComposeContentLambda2` kind 4 hands kind 3, the payment method detail screen, to
 * the fragment's `ThemedContent`.
 */
class FragmentContentLambda(private val target: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            3 -> {
                val fragment = target as PaymentMethodDetailFragment
                runtime.inComposition(composer) { fragment.PaymentMethodDetailContent() }
            }
            else -> throw IllegalArgumentException("No fragment content of kind $kind")
        }
    }
}
