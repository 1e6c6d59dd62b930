/*
 * Wraps a kind code, a receiver and an argument as a no-argument callback, so one class serves
 * several call sites. Invoke casts both values according to the kind. Kinds 0, 2 and any unlisted
 * value pass the argument to a receiver function, kind 1 updates a text field state, and kind 3
 * starts a launcher. A kind that doesn't match its values fails with ClassCastException.
 */
package app.ui.lambdas2

import app.loyalty2.CheckoutRewardItemUiModel
import com.welriro.welriro.android.app.ui.reorder.models.Order
import menu.MenuItemContent
import androidx.compose.runtime.MutableState as m0_2
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.text.input.TextFieldValue

class ActionLambda4(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : Function0<Unit> {
    /**
     * Builds kind 3, so invoking asks the launcher for the notification permission.
     */
    constructor(launcher: ActivityResultLauncher<*>) : this(3, launcher, "android.permission.POST_NOTIFICATIONS")

    override fun invoke() {
        when (kind) {
            0 -> (receiver as (MenuItemContent) -> Unit).invoke(argument as MenuItemContent)
            1 -> {
                val sanitized = receiver as TextFieldValue
                @Suppress("UNCHECKED_CAST")
                val query = argument as m0_2<TextFieldValue>
                // Store the new value when its selection or its composition differs from the current one.
                if (sanitized.selection == query.value.selection && sanitized.composition != query.value.composition) {
                    query.value = sanitized
                } else if (sanitized.selection != query.value.selection) {
                    query.value = sanitized
                }
            }
            2 -> (receiver as (CheckoutRewardItemUiModel) -> Unit).invoke(argument as CheckoutRewardItemUiModel)
            // The launcher's options argument is passed as null.
            3 -> (receiver as ActivityResultLauncher<Any?>).launch(argument as String, null)
            else -> (receiver as (Order) -> Unit).invoke(argument as Order)
        }
    }
}
