/** Bridge: the shrunk name of a merged semantics lambda (context, kind): kind 1 describes the email label of the signed-in contact details. */
package E5

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class Y0_2(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            1 -> receiver.contentDescription = context.getString(R.string.label_email_logged_in_contact_support)
        }
    }
}
