package app.ui.callbacks2

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.loyalty.RewardsViewModel
import app.loyalty.items.OrderUser
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * LoyaltyActionHandler's targets, in no file: written from its calls. Kind 0 is the loyalty card's back, kinds 1 and 2
 * show a sheet (the coroutine forms of the names the handler launches), the last runs the handed close.
 */

/** Kind 1: the menu's sheet shown once it has loaded. */
@Suppress("UNUSED_PARAMETER")
fun ScreenEventLambda(sheetState: ModalBottomSheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { sheetState.show() }

/** Kind 2: the rewards list's sheet shown while the list loads again. */
@Suppress("UNUSED_PARAMETER")
fun SheetShowCoroutine(sheetState: ModalBottomSheetState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { sheetState.show() }

private val picks = WeakHashMap<RewardsViewModel, MutableState<Any?>>()

/** Kind 0: the reward picked on the card, kept for the card's view model. */
val RewardsViewModel.selectedReward: MutableState<Any?>
    get() = synchronized(picks) { picks.getOrPut(this) { mutableStateOf(null) } }

/** The card's rewards: the user's reward standing (tier and points), picked while the card is being changed. */
val RewardsViewModel.rewards: State<List<Any>>
    get() = derivedStateOf { listOfNotNull(user.value?.profileRewardUIModel).map { OrderUser(it, rewardsState.value) } }

/** The reward the card's sheet acts on: the one picked. */
fun RewardsViewModel.activeReward(): Any? = selectedReward.value
