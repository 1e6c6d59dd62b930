package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsLabelLambda(val label: String?, val kind: Int) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (kind) {
            0, 1, 2, 3 -> N0.C_2.f(semantics, label)
            // Only kind 4 turns a null label into an empty string. Other kinds pass the label
            // through.
            4 -> N0.C_2.f(semantics, label ?: "")
            else -> N0.C_2.f(semantics, label)
        }
    }
}
