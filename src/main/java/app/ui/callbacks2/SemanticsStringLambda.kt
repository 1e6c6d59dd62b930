/*
 * Sets a node's content description from a string resource read through the stored context: kind 0
 * uses already_member, and every other kind uses label_email_address_error_register.
 */
package app.ui.callbacks2

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Lambda

class SemanticsStringLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> receiver.contentDescription = context.getString(R.string.already_member)
            else -> receiver.contentDescription = context.getString(R.string.label_email_address_error_register)
        }
    }
}
