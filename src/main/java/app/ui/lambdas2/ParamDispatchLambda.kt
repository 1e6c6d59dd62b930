/*
 * Re-runs one of four composables on restart. invoke selects it by tag, casts first and second to
 * that composable's parameter types, and passes the Composer with the shared flags value. Callers
 * must pair each tag with matching values, since a mismatch only fails at the cast.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import rewards.TierDataUIModel
import app.dynamictext.AllDynamicTexts
import app.dynamictext.RewardDynamicText
import app.payment.model.ListItem
import app.ui.components.ComposeHelpers
import app.menu.ui.MoneyFormatter
import app.ui.components.QuantitySelector

/**
 * Restart lambda that re-invokes one of several composables, selected by [tag],
 * with two captured arguments and the change flags.
 *
 * @property first The first argument of the composable.
 * @property second The second argument of the composable.
 */
class ParamDispatchLambda(
    val first: Any,
    val changed: Int,
    val tag: Int,
    val second: Any,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, recomposeFlags: Int) {
        // The captured changed, with bit 0 set, goes through updateChangedFlags once, before any
        // branch runs.
        val flags = updateChangedFlags(changed or 1)

        when (tag) {

            0 -> {
                val modifier = first as Modifier
                val viewmodel = second as MenuBuilderViewModel

                QuantitySelector(
                    modifier,
                    viewmodel,
                    composer,
                    flags,
                )
            }

            // The unchecked cast to MutableState<Any?> cannot check the element type at runtime.
            1 ->
                ComposeHelpers.RadioButton(
                    first as ListItem,
                    second as MutableState<Any?>,
                    composer,
                    flags,
                )

            // Tag 2 takes a no-argument callback as second. Any tag from 3 up, or below 0, falls
            // through to TierDetails.
            2 ->
                MoneyFormatter.DynamicTextsContent(first as AllDynamicTexts, second as () -> Unit, composer, flags)

            else ->
                MoneyFormatter.TierDetails(
                    first as TierDataUIModel,
                    second as RewardDynamicText,
                    composer,
                    flags,
                )
        }
    }
}
