/** Bridge: the shrunk name of a merged lambda class (kind 9: the browse link's semantics, a = the Context that reads its label; kind 10: the payment detail card's name, its last digits read one by one). */
package C

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class K0_2(private val a: Any?, private val b: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (b) {
            9 -> (value as SemanticsPropertyReceiver).contentDescription = (a as Context).getString(R.string.label_browse)
            10 -> (value as SemanticsPropertyReceiver).contentDescription =
                (a as W5.PaymentCard).card.let { it.type + " " + it.last4Digits.toList().joinToString(" ") }
            12 -> (a as u6.EmailFieldState).c(value as String)
        }
    }
}
