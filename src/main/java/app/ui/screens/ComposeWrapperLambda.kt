/*
 * Packs the arguments of one of two composable calls into a single Function2 object, so that
 * invoking it with a Composer repeats that call. The two public constructors fix the variant tag
 * and place their arguments into the shared slots first, second, third, fourth, model, action and
 * callback, in an order that differs per variant. invoke reads the tag and casts each slot back to
 * the type that the chosen call expects. The stored changed mask is adjusted before each call, and
 * the caller's Int is not used.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.ComposeUtils.updateChangedFlags
import app.loyalty.RewardsData
import app.models.OrderUiState
import app.orderhistory.OrderHistoryState
import app.ordering.OrderActions
import app.references.OnConfettiAnimationEndRef
import app.ui.compose7.ComposeHelpers
import com.welriro.welriro.android.app.ui.reorder.models.Order
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes either the reward animations (variant 0) or an order card (variant 1). */
class ComposeWrapperLambda private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: State<*>,
    val model: Any?,
    val action: Function0<*>,
    val callback: Function<*>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Order-card form: it tags the instance as variant 1 and stores the arguments in parameter
     * order, so the else branch of invoke reads them back in that same order.
     */
    constructor(
        orderHistoryState: OrderHistoryState,
        order: Order,
        orderActions: OrderActions,
        selectionState: MutableState<*>,
        orderUiState: OrderUiState,
        onClick: Function0<*>,
        onSelect: Function1<*, *>,
        changed: Int
    ) : this(1, orderHistoryState, order, orderActions, selectionState, orderUiState, onClick, onSelect, changed)

    /**
     * Reward form: it tags variant 0. Because fourth is typed State<*>, rewards cannot go there,
     * so rewards goes into model and rewardTierState and rewardMeta shift into third and fourth.
     * invoke restores the original argument order.
     */
    constructor(
        showConfetti: State<*>,
        rewardAnimationReady: State<*>,
        rewards: RewardsData,
        rewardTierState: State<*>,
        rewardMeta: State<*>,
        onRewardAnimationEnd: OnRewardAnimationEndRef,
        onConfettiAnimationEnd: OnConfettiAnimationEndRef,
        changed: Int
    ) : this(
        0,
        showConfetti,
        rewardAnimationReady,
        rewardTierState,
        rewardMeta,
        rewards,
        onRewardAnimationEnd,
        onConfettiAnimationEnd,
        changed
    )

    /**
     * p2 is ignored, and the mask comes from the changed value captured at construction.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Bit 1 is ORed in before updateChangedFlags, so changed 6 enters that call as 7.
                val updatedChanged = updateChangedFlags(changed or 1)
                // The primary constructor is private, so variant 0 can only come from the reward
                // constructor, and these casts match the types it stored.
                val onRewardAnimationEnd = action as OnRewardAnimationEndRef
                val onConfettiAnimationEnd = callback as OnConfettiAnimationEndRef
                kotlin.jvm.internal.D_2.Y(
                    first as State<*>,
                    second as State<*>,
                    model as RewardsData,
                    third as State<*>,
                    fourth,
                    onRewardAnimationEnd,
                    onConfettiAnimationEnd,
                    p1,
                    updatedChanged
                )
            }
            else -> {
                // Any variant other than 0 lands here, which, given the private primary
                // constructor, means the order-card form.
                val updatedChanged = updateChangedFlags(changed or 1)
                val onClick = action
                // action is already a Function0 and needs no cast, but callback must be narrowed
                // to Function1 for OrderCard.
                val onSelect = callback as Function1<*, *>
                ComposeHelpers.OrderCard(
                    first as OrderHistoryState,
                    second as Order,
                    third as OrderActions,
                    fourth as MutableState<*>,
                    model as OrderUiState,
                    onClick,
                    onSelect,
                    p1,
                    updatedChanged
                )
            }
        }
    }
}
