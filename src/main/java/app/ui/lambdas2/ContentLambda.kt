/*
 * Wraps one of two composables in a two-argument function: SelectableList for variant 0,
 * LocationSheet for every other variant. The three captured values are cast per branch, and the
 * incoming changed argument is ignored.
 */
package app.ui.lambdas2

import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.location.address.LocationViewModel
import app.location.compose.LocationComposables
import app.ui.list.SelectableListComposables
import kotlinx.coroutines.CoroutineScope

class ContentLambda(
    private val key: Any?,
    private val target: Any?,
    private val selected: Any?,
    private val changed: Int,
    private val variant: Int,
) : Function2<Any, Any, Unit> {

    /**
     * Both branches pass updateChangedFlags(changed or 1), so bit 0 is always set before the flags
     * reach the target.
     */
    override fun invoke(composer: Any, changes: Any) {
        when (variant) {
            0 -> {
                SelectableListComposables.SelectableList(
                    key as Modifier,
                    target as List<*>,
                    selected as Function1<Any?, Unit>,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
            else -> {
                // Here key must be a LocationViewModel and target a CoroutineScope, unlike the
                // Modifier and list used by variant 0.
                LocationComposables.LocationSheet(
                    key as LocationViewModel,
                    target as CoroutineScope,
                    selected as androidx.compose.material.BottomSheetScaffoldState,
                    composer as Composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
