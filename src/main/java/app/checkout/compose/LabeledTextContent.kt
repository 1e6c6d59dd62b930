/*
 * Reruns IconResources.LabeledText with the captured text, bold flag, size string and view model,
 * passing the given Composer and changed with its lowest bit set; force is unused.
 */
package app.checkout.compose

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.checkout.CheckoutViewModel
import app.menu.ui.IconResources

internal class LabeledTextContent(
    private val text: String,
    private val isBold: Boolean,
    private val size: String,
    private val contentDescriptionValue: CheckoutViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        IconResources.LabeledText(
            text, isBold, size, contentDescriptionValue, composer, updateChangedFlags(changed or 1)
        )
    }
}
