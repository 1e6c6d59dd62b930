/*
 * Re-runs one of two composables on restart, chosen by tag. It casts the three captured values to
 * the types that call needs and passes the captured changed, with bit 0 set, through
 * updateChangedFlags.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.ComposeUtils.updateChangedFlags
import app.flow.ext.CheckoutComposables
import app.ui.callbacks2.ActionLambda
import app.ui.helpers.EmptyParam
import java.io.Serializable

/**
 * Restart lambda that re-invokes one of two composables, selected by [tag],
 * with three captured arguments and the change flags.
 */
class StringArgLambda(
    val first: Serializable,
    val second: Any,
    val third: Serializable,
    val changed: Int,
    val tag: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, recomposeFlags: Int) {

        when (tag) {
            0 -> {
                val flags = updateChangedFlags(changed or 1)
                // Tag 0 requires all three captured values to be Strings.
                val two = second as String
                val three = third as String

                CheckoutComposables.ImageWithPlaceholderAndLabel(
                    first as String,
                    two,
                    three,
                    composer,
                    flags,
                )
            }

            else -> {
                val flags = updateChangedFlags(changed or 1)
                // For other tags the constructor still types first and third as Serializable, so
                // the EmptyParam and ActionLambda passed here must also be Serializable.
                val one = first as EmptyParam
                val action = third as ActionLambda
                kotlin.jvm.internal.D_2.a0(
                    one,
                    second as MutableState<Int>,
                    action,
                    composer,
                    flags,
                )
            }
        }
    }
}
