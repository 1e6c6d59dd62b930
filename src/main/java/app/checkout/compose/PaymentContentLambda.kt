/*
 * Replays a CheckoutInstructions call as a Composer-taking block, using the view model, texts,
 * view-card callback, flags, payment details state and instruction style captured at construction.
 * Each time it runs, it hands the stored changed flags, with the lowest bit set, through
 * updateChangedFlags.
 */
package app.checkout.compose

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.checkout.CheckoutViewModel

class PaymentContentLambda(
    val viewModel: CheckoutViewModel,
    val title: String,
    val subtitle: String,
    val callback: ViewCardLambda,
    val enabled: Boolean,
    val state: MutableState<Any?>,
    val style: InstructionStyle,
    val visible: Boolean,
    val selected: Boolean,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, n: Int) {
        // Every argument except the composer is a captured field, so repeated invocations redraw
        // the same inputs; only the Composer passed in differs between runs.
        CheckoutInstructions(
            checkoutViewModel = viewModel,
            title = title,
            subtitle = subtitle,
            showViewCard = callback,
            shouldEnable = enabled,
            paymentDetails = state,
            instructionStyle = style,
            shouldVisible = visible,
            isSelected = selected,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
