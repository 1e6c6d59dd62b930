/*
 * Captures a label, two flags and a click handler so a composition can render PlaceOrderBar with
 * them, passing the current composer and 0.
 */
package app.checkout.compose

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.D_2
import androidx.compose.runtime.currentComposer

class CheckoutSectionContent(
    private val text: String,
    private val enabled: Boolean,
    private val flag: Boolean,
    private val onClick: ContentAddType,
) {
    @Composable
    operator fun invoke() {
        PlaceOrderBar(text, enabled, flag, onClick, currentComposer, 0)
    }
}
