/*
 * Chooses between a padded surface that holds the location list and a verification view, using the
 * same variant-and-slots pattern as DetailsScreenContent. Each public constructor fixes the
 * variant and the slot order, and invoke casts the slots back. The argument to invoke must be
 * PaddingValues for variant 0 and a Boolean otherwise, or the cast throws ClassCastException.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.D_2
import kotlinx.coroutines.CoroutineScope
import app.location.address.LocationViewModel
import app.loyalty2.RewardsUiModel
import statecallbacks.StateUpdateCallback
import stripeverification.VerificationAction

@Suppress("UNCHECKED_CAST")
class SectionContent private constructor(
    // 0 renders the details surface, any other value the verification content
    private val variant: Int,
    private val locationOrSelection: Any,
    private val loadingOrVerificationState: State<*>,
    private val closeOrVerificationAction: Any,
    private val listStateOrRewards: Any,
    private val itemsOrFirstState: State<*>,
    private val scopeOrSecondState: Any,
    private val selectOrRetryCallback: Any
) {

    /**
     * Verification variant, fixed to 1: verificationState goes to the State slot, firstState to
     * the second State slot and secondState to an untyped slot that invoke casts back to State.
     */
    constructor(
        selectionState: MutableState<Any?>,
        verificationState: State<*>,
        verificationAction: VerificationAction,
        rewards: RewardsUiModel,
        firstState: State<*>,
        secondState: State<*>,
        retryCallback: VerificationCallback
    ) : this(1, selectionState, verificationState, verificationAction, rewards, firstState, secondState, retryCallback)

    /**
     * Takes the same parameters as DetailsScreenContent's location constructor and stores them
     * with the same reordering, so branch 0 can rebuild that object slot by slot.
     */
    constructor(
        locationHandler: LocationViewModel,
        navigationCallback: () -> Unit,
        scrollState: LazyListState,
        resultsResolver: MutableState<Boolean?>,
        stateHolder: MutableState<List<Any?>>,
        sheetState: CoroutineScope,
        callback: (Any?) -> Unit
    ) : this(0, locationHandler, resultsResolver, navigationCallback, scrollState, stateHolder, sheetState, callback)

    @Composable
    operator fun invoke(value: Any) {
        when (variant) {
            0 -> {
                val paddingValues = value as PaddingValues
                Surface(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    // A new DetailsScreenContent is built on each composition of the surface and
                    // invoked at once, with the slots passed back in constructor order.
                    DetailsScreenContent(
                        locationOrSelection as LocationViewModel,
                        closeOrVerificationAction as () -> Unit,
                        listStateOrRewards as LazyListState,
                        loadingOrVerificationState as MutableState<Boolean?>,
                        itemsOrFirstState as MutableState<List<Any?>>,
                        scopeOrSecondState as CoroutineScope,
                        selectOrRetryCallback as (Any?) -> Unit
                    )()
                }
            }
            else -> {
                val booleanValue = value as Boolean
                val selectionState = locationOrSelection as MutableState<Any?>
                // true passes the selection, the verification state and the action on. false
                // passes the rewards model, both extra states, a selection callback and the retry
                // callback.
                if (booleanValue) {
                    D_2.X(
                        selectionState,
                        loadingOrVerificationState,
                        closeOrVerificationAction as VerificationAction
                    )
                } else {
                    // Remembered with no key inside the false branch, so it lives only while that
                    // branch is composed. Switching to true and back builds a new one.
                    val onSelectionChange = remember { StateUpdateCallback(selectionState, 3) }
                    D_2.Z(
                        listStateOrRewards as RewardsUiModel,
                        itemsOrFirstState,
                        scopeOrSecondState as State<*>,
                        onSelectionChange,
                        selectOrRetryCallback as VerificationCallback
                    )
                }
            }
        }
    }
}
