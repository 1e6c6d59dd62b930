/*
 * Sets a semantics node's content description to the stored text; every discriminator value,
 * including unknown ones, assigns that same text, so the discriminator does not change the result.
 */
package app.checkout.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsTextSetter(
    private val text: String,
    private val discriminator: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (discriminator) {
            0 -> p1.contentDescription = text
            1 -> p1.contentDescription = text
            2 -> p1.contentDescription = text
            else -> p1.contentDescription = text
        }
    }
}
