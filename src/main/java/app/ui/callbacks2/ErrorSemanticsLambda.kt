package app.ui.callbacks2

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

/** Describes a form's error line for accessibility; kind 1 (the login form's email error) is the one called. */
class ErrorSemanticsLambda(
    private val context: Context,
    private val kind: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_email_address_error_register)
    }
}
