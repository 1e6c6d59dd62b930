/*
 * A one-argument callback that, depending on caseIndex, either stores a measured child size into
 * discountState or reacts to a focus change by loading rewards.
 */
package app.checkout.compose

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.viewModelScope
import app.checkout.CheckoutViewModel
import checkout.LoadRewardsTask
import components.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class FocusOrCoordinatesCallback(
    val viewModel: CheckoutViewModel,
    val caseIndex: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val it = p1 as LayoutCoordinates
                viewModel.discountState.value = ComposeHelpers.getChildSize(it)
                return Unit
            }

            else -> {
                val isFocused = p1 as Boolean

                // Rewards load on every focus change, whether gaining or losing; only losing focus
                // also expands the rewards section.
                viewModel.viewModelScope.launch(block = LoadRewardsTask(viewModel, null))
                if ((!isFocused)) {

                    viewModel.isRewardsExpanded.value = (true)

                }

                return Unit
            }
        }
    }
}
