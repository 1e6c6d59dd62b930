/*
 * Passes the text, with the semantics receiver, to N0.C_2.f. Kind 0 passes it as is, kind 1
 * replaces null with an empty string, and any other kind skips the call when text is null.
 */
package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsTextLambda(val text: String?, val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0 -> N0.C_2.f(semantics, text)
            1 -> N0.C_2.f(semantics, text ?: "")
            else -> text?.let { N0.C_2.f(semantics, it) }
        }
    }
}
