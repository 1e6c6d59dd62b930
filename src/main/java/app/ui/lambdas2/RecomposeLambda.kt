/*
 * Re-runs one of six composables on restart, chosen by tag. It casts arg1 and arg2 to that call's
 * parameter types and passes the Composer together with the captured changed, with bit 0 set,
 * after updateChangedFlags. The secondary constructor builds the tag 1 instance from two
 * callbacks.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import app.cart2.CartErrorComposables
import app.location.compose.SlotLayouts
import app.loyalty2.CheckoutRewardItemUiModel
import app.rewards.RewardItemComposables
import app.ui.callbacks2.FragmentCallbackLambda
import app.ui.common.ComposeUtils
import app.menu.ui.EmailState
import app.menu.ui.IconResources
import app.menu.ui.NameState
import app.ui.slots.ComposableContent
import com.welriro.welriro.android.app.ui.location.models.Slot
import menu.MenuItemContentSectionsDto

/**
 * Restart lambda that re-invokes one of several composables, selected by [tag],
 * with the captured arguments and change flags.
 */
class RecomposeLambda(
    val arg1: Any,
    val changed: Int,
    val tag: Int,
    val arg2: Any,
) : (Composer, Int) -> Unit {

    /**
     * The arguments are swapped on the way in: RecomposeLambda(a, b, 5) stores arg1 = b, arg2 = a
     * and tag 1, so the tag 1 branch passes a as retry and b as dismiss.
     */
    constructor(first: () -> Unit, second: () -> Unit, changed: Int) : this(second, changed, 1, first)

    override fun invoke(composer: Composer, recomposeFlags: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (tag) {
            0 -> {
                val sections = arg1 as MenuItemContentSectionsDto
                val action = arg2 as () -> Unit
                IconResources.MenuItemSections(sections, action, composer, flags)
            }

            1 -> {
                val retry = arg2 as () -> Unit
                val dismiss = arg1 as () -> Unit
                // The order retry, then dismiss, must match errorActionButtons; swapping the two
                // casts above would exchange the callbacks.
                CartErrorComposables.errorActionButtons(retry, dismiss, composer, flags)
            }

            2 -> {
                val slot = arg1 as Slot
                val callback = arg2 as FragmentCallbackLambda
                kotlin.jvm.internal.D_2.i(slot, callback, composer, flags)
            }

            3 -> {
                val item = arg1 as CheckoutRewardItemUiModel
                // The unchecked cast only verifies that the value is a one-argument function; a
                // wrong parameter type fails when the callback is called.
                val onRemovePromo = arg2 as (Any) -> Unit
                RewardItemComposables.CartItemRow(item, onRemovePromo, composer, flags)
            }

            4 -> {
                val content = arg1 as ComposableContent
                val slotContent = arg2 as (Composer, Int) -> Unit
                SlotLayouts.SlotContainer(content, slotContent, composer, flags)
            }

            else -> {
                // Any tag outside 0 to 4 reaches this branch.
                val emailState = arg1 as EmailState
                val nameState = arg2 as NameState
                ComposeUtils.ContactFieldsSection(
                    emailState,
                    nameState,
                    composer,
                    flags,
                )
            }
        }
    }
}
