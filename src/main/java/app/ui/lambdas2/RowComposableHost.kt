/*
 * Calls one of three composables again with a captured value, a callback and a flag, chosen by
 * branch. Branch 0 calls YesNoChoice, branch 1 calls D_2.v, and every other branch calls
 * IconResources.orderTypeSelector; primary and callback are cast to the types that branch needs.
 * Each call gets flags built from the captured changedBits with bit 0 set, never the incoming
 * changed value.
 */
package app.ui.lambdas2

import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.ActionBinder
import app.dynamictext.AllDynamicTexts
import app.menu.ui.IconResources
import app.menu.ui.YesNoChoice
import com.welriro.welriro.android.app.ui.location.models.OrderType

// Recomposition callback for one of three composables, chosen by branch
class RowComposableHost(
    private val primary: Any?,
    private val callback: Any?,
    private val flag: Boolean,
    private val changedBits: Int,
    private val branch: Int
) : (Composer, Int) -> Unit {

    /**
     * Reorders the arguments into the primary constructor's order and fixes branch 0, so instances
     * built this way always call YesNoChoice.
     */
    constructor(
        modifier: Modifier,
        flag: Boolean,
        clickListener: ActionBinder,
        changedBits: Int
    ) : this(modifier, clickListener, flag, changedBits, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (branch) {
            0 -> {
                val flags = updateChangedFlags(changedBits or 1)
                YesNoChoice(
                    primary as Modifier,
                    flag,
                    callback as ActionBinder,
                    composer,
                    flags
                )
            }
            1 -> {
                val flags = updateChangedFlags(changedBits or 1)
                // Here primary is a String and callback a no-argument function; D_2.v takes the
                // flags and composer first, unlike the other two calls.
                val onDismiss = callback as () -> Any?
                kotlin.jvm.internal.D_2.v(
                    flags,
                    composer,
                    primary as String,
                    onDismiss,
                    flag
                )
            }
            else -> {
                val flags = updateChangedFlags(changedBits or 1)
                // Here primary must be an OrderType and callback an AllDynamicTexts.
                IconResources.orderTypeSelector(
                    primary as OrderType,
                    callback as AllDynamicTexts,
                    flag,
                    composer,
                    flags
                )
            }
        }
    }
}
