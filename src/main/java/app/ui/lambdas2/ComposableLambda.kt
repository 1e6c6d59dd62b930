/*
 * Runs one of five composable calls, chosen by variant, when the Compose runtime invokes it with a
 * Composer and a changed value. The three captured arguments are cast to the parameter types of
 * the chosen target. Every target receives the same merged flags. A variant whose captured
 * arguments have other types fails at the cast with ClassCastException.
 */
package app.ui.lambdas2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.runtime.Composer
import app.ui.common.ItemList
import app.ui.labels.LabelComposables
import app.ui.rows.ItemRowComposables
import androidx.compose.ui.Alignment

class ComposableLambda(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Function<*>?,
    private val changeFlags: Int,
    private val variant: Int,
) : Function2<Any, Any, Unit> {

    override fun invoke(composer: Any, changed: Any) {
        // Bit 0 is set before updateChangedFlags runs, and the incoming changed argument is never
        // read. For example, changeFlags 6 becomes 7 before adjustment.
        val mergedFlags = updateChangedFlags(changeFlags or 1)

        // Variants 0 to 3 each have their own branch. Every other value, including negatives,
        // falls through to the ItemRow branch.
        when (variant) {
            0 -> {
                val label = firstArg as String
                val description = secondArg as String
                // The hint is cast to a one-argument callback with no check of its parameter type,
                // so a wrong lambda fails only when DescribedLabel calls it.
                val hint = thirdArg as Function1<Any?, Unit>
                LabelComposables.DescribedLabel(
                    label,
                    description,
                    hint,
                    composer as Composer,
                    mergedFlags
                )
            }
            1 -> {
                val dropdownState = firstArg as O.l
                val menuItems = secondArg as Alignment
                val onItemSelected = thirdArg as ComposableLambda
                H0.g0_2.l(
                    dropdownState,
                    menuItems,
                    onItemSelected,
                    composer as Composer,
                    mergedFlags
                )
            }
            2 -> {
                val leadingContent = firstArg as ComposableLambda
                val modifier = secondArg as Modifier
                val trailingContent = thirdArg as ComposableLambda
                P.V_2.a(
                    leadingContent,
                    modifier,
                    trailingContent,
                    composer as Composer,
                    mergedFlags
                )
            }
            3 -> {
                val stateHolder = firstArg as e0.i_2
                // Only the first and third arguments are cast in this branch. secondArg is passed
                // to f exactly as captured, and may be null.
                val content = thirdArg as ComposableLambda
                stateHolder.f(
                    secondArg,
                    content,
                    composer as Composer,
                    mergedFlags
                )
            }
            else -> {
                // The names here do not match the casts: the first argument must be a Modifier and
                // the second an ItemList.
                val items = firstArg as Modifier
                val onItemClick = secondArg as ItemList
                val onItemLongClick = thirdArg as Function0<Unit>
                ItemRowComposables.ItemRow(
                    items,
                    onItemClick,
                    onItemLongClick,
                    composer as Composer,
                    mergedFlags
                )
            }
        }
    }
}
