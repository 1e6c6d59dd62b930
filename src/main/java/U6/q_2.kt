/** Bridge: the shrunk name of a merged semantics lambda (context, kind): kind 0 describes the contact form's email field by its label. */
package U6

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class q_2(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = context.getString(R.string.label_email_address_register)
        }
    }
}
