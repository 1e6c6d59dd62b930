package tags

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ui.splash.StringSemantics
import com.welriro.welriro.android.app.R

/** The last-name field's accessibility hook in RegistrationFormLambda: its label read out. */
class FieldSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_last_name_register)
    }
}

/** The password field's (kind 4): the first commit's StringSemantics, whose kind 4 reads out the password field. */
class PasswordSemantics(val context: Context, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = StringSemantics(context, kind).invoke(receiver)
}
