package D6

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.R

/** The app's own semantics block: the signed-out account screen's terms-of-use link, read by its label. */
class TermsOfUseLinkSemantics(private val context: Context, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.label_terms_of_use)
    }
}
