/*
 * Sets the semantics content description from the label. Kind 4 substitutes an empty string for a
 * null label. Every other kind uses label!!, so a null label throws NullPointerException there.
 */
package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsLabelLambda(val label: String?, val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0, 1, 2, 3 -> semantics.contentDescription = label!!
            4 -> semantics.contentDescription = label ?: ""
            else -> semantics.contentDescription = label!!
        }
    }
}
