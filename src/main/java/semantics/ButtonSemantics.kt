package semantics

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

/** A button's semantics (address/EditAddressContent's save, kind 1): read out as a button. */
class ButtonSemantics(@Suppress("unused") private val context: Context, @Suppress("unused") private val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}
