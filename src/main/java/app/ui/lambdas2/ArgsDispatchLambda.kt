/*
 * Re-runs one of five composables when the Composer restarts this scope. invoke picks the call by
 * tag, casts the two captured values to that call's parameter types, and passes the Composer along
 * with one flags value derived from the captured changed. Each tag must be built with matching
 * values, because a wrong type only fails at the cast when invoke runs.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import rewards.ChallengeDetailsUiModel
import app.checkout.support.BrushHolder
import app.dynamictext.PaymentDetailsDynamicText
import app.ui.components.ComposeHelpers
import app.ui.components.DisplayScreen
import app.ui.components.QrCodeSection
import app.ui.fields.ApartmentField
import app.hex.AppUiHelpers
import menu.MenuCategoryUiModel

/**
 * Restart lambda that re-invokes one of several composables, selected by [tag],
 * with two captured arguments and the change flags.
 *
 * @property first The first argument of the composable.
 * @property second The second argument of the composable.
 */
class ArgsDispatchLambda(
    val first: Any,
    val changed: Int,
    val tag: Int,
    val second: Any,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, recomposeFlags: Int) {
        // Computed once before the when, so every branch passes the same value: the captured
        // changed with bit 0 set, run through updateChangedFlags.
        val flags = updateChangedFlags(changed or 1)
        when (tag) {

            0 -> {
                ComposeHelpers.CategoryMenuItem(
                    first as MenuCategoryUiModel,
                    second as MultiCaseLambda,
                    composer,
                    flags,
                )
            }

            1 -> {

                DisplayScreen(
                    first as BrushHolder,
                    second as ChallengeDetailsUiModel,
                    composer,
                    flags,
                )
            }

            2 -> {

                QrCodeSection(
                    first as Modifier,
                    second as PaymentDetailsDynamicText,
                    composer,
                    flags,
                )
            }

            3 -> {

                // Argument order differs per branch: here the MutableState comes first and the
                // Modifier second, while tag 2 takes the Modifier first.
                ApartmentField(
                    first as MutableState<Boolean>,
                    second as Modifier,
                    composer,
                    flags,
                )
            }

            else -> {

                // Any tag outside 0 to 3, for example 4 or -1, lands here, so both captured values
                // must then be Strings.
                AppUiHelpers.LabeledTextField(
                    first as String,
                    second as String,
                    composer,
                    flags,
                )
            }
        }
    }
}
