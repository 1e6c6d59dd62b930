/** Bridge: the shrunk name of a merged semantics lambda (context, kind): kind 2 describes the contact form's full-name error by its text. */
package A5

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class O0_2(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            2 -> receiver.contentDescription = context.getString(R.string.label_name_contact_support_error)
        }
    }
}
