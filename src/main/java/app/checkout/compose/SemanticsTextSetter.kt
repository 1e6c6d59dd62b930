package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Every discriminator value applies the same text to the semantics receiver.
 */
class SemanticsTextSetter(
    private val text: String,
    private val discriminator: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (discriminator) {
            0 -> N0.C_2.f(p1, text)
            1 -> N0.C_2.f(p1, text)
            2 -> N0.C_2.f(p1, text)
            else -> N0.C_2.f(p1, text)
        }
    }
}
