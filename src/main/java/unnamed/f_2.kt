/** Bridge: the shrunk name of a merged semantics lambda (context, kind): kind 0 tells a snackbar's action text (AccountContentLambda body 0) as a button. */
package unnamed

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

class f_2(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.role = Role.Button
            1 -> receiver.contentDescription = context.getString(R.string.label_hint_full_name_contact_support)
        }
    }
}
