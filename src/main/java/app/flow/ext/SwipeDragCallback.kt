package app.flow.ext

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.material.SnackbarHostState
import app.config.ContentConfig
import app.dimens.AppTheme
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.ui.lazylist.ConfirmButtonLambda
import app.ui.lazylist.EmptyStateContent
import app.ui.lazylist.LazyListBuilder
import app.ui.lazylist.RetryItemContent
import app.ui.lazylist.ScreenContent
import app.ui.lazylist.item
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.dynamictext.RewardDynamicText
import app.rewards.RedeemLambda
import app.rewards.RewardsKeys
import app.rewards2.RewardsViewModel
import app.rewards2.UpdateAvailabilityCoroutine
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch
import runtime.inComposition

/**
 * The payment method list's screen functions, in the lowered form their pieces call them
 * (app.ui.lazylist: ScreenWrapper and ListSectionContent restart them; EmptyStateContent and
 * ScreenContent call them). In no file of the first commit: written from those calls.
 */
object SwipeDragCallback {

    /**
     * The screen: the list, or its empty state, above a bottom bar holding the snackbar host and,
     * while picking for checkout, the confirm button (ScreenContent). [topState] holds the
     * methods, [bottomState] whether they are still loading; [onRetry] adds a method,
     * [onSubmit] confirms the picked one, [onBack] is the snackbar's action.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderPaymentList(
        topState: State<*>, bottomState: State<*>, onClick: (Any?) -> Unit, toolbarState: SnackbarHostState,
        onBack: () -> Unit, onRetry: () -> Unit, onDismiss: () -> Unit, itemState: ListScope,
        composeState: MutableState<*>, onSubmit: () -> Unit, scrollState: ContentConfig,
        composer: Composer, changed: Int, changed1: Int, changed2: Int
    ) {
        val listState = topState as State<List<ListItem>>
        // Keyed on what the body shows (the list, the empty state or nothing): the layout is built
        // anew when that changes (a lazy list put in place of another under the same box here was
        // left unmeasured).
        runtime.inComposition(composer) { androidx.compose.runtime.key(listState.value.isEmpty(), (bottomState as State<Boolean>).value) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    EmptyStateContentBox(listState, onClick, onRetry, itemState, composeState, scrollState, bottomState)
                }
                BottomBarBox(toolbarState, onBack, itemState, composeState, onSubmit, listState)
            }
        } }
    }

    /** The methods (LazyListBuilder: a row each, the add-a-method row, the fine print). */
    @JvmStatic
    fun renderCardImage(
        listState: State<List<ListItem>>, onItemClick: (Any?) -> Unit, onRetry: () -> Unit, itemState: ListScope,
        composeState: MutableState<*>, scrollState: ContentConfig, composer: Composer, changed: Int
    ) {
        runtime.inComposition(composer) {
            LazyColumn(
                Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.horizontalPadding),
                content = LazyListBuilder(listState, itemState, composeState, onItemClick, onRetry, scrollState)
            )
        }
    }

    /** No method yet: only the add-a-method row. */
    @JvmStatic
    fun renderEmptyPaymentState(onRetry: () -> Unit, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        LazyColumn(Modifier.fillMaxWidth()) { item(content = RetryItemContent(onRetry)) }
    }

    /**
     * Below the snackbar host: while picking for checkout, the confirm button, enabled once a
     * method of [items] is picked ([composeState] holds its id); [onRetry] confirms it.
     */
    @JvmStatic
    fun renderItemList(
        itemState: ListScope, composeState: MutableState<*>, items: List<ListItem>, onRetry: () -> Unit,
        composer: Composer, changed: Int
    ) = runtime.inComposition(composer) {
        if (itemState == ListScope.SELECT) {
            Button(
                onClick = onRetry,
                enabled = items.any { it.id.toString() == composeState.value && it.isEnabled() },
                modifier = Modifier.fillMaxWidth().padding(vertical = AppTheme.dimens.addPaymentVerticalPadding)
            ) { ConfirmButtonLambda.invoke(currentComposer, 0) }
        }
    }

    /** The list's body in a restartable scope of its own (its states are read there). */
    @androidx.compose.runtime.Composable
    private fun EmptyStateContentBox(
        listState: State<List<ListItem>>, onClick: (Any?) -> Unit, onRetry: () -> Unit, itemState: ListScope,
        composeState: MutableState<*>, scrollState: ContentConfig, loading: State<Boolean>
    ) = EmptyStateContent(listState, onClick, onRetry, itemState, composeState, scrollState, loading, listState)
        .invoke(PaddingValues(), currentComposer, 0)

    /** The bottom bar (ScreenContent) in a restartable scope of its own. */
    @androidx.compose.runtime.Composable
    private fun BottomBarBox(
        toolbarState: SnackbarHostState, onBack: () -> Unit, itemState: ListScope, composeState: MutableState<*>,
        onSubmit: () -> Unit, listState: State<List<ListItem>>
    ) = ScreenContent(toolbarState, onBack, itemState, composeState, onSubmit, listState).invoke(currentComposer, 0)

    /** The flow's first value (app.greetings.LoadFlagFromDataLambda reads the preferences so). */
    suspend fun firstFlowValue(flow: kotlinx.coroutines.flow.Flow<*>): Any? = app.flow.ext.firstFlowValue(flow)

    /** Hands each value of [flow] to [collector], a lowered suspend lambda over one value (my items' MyItemsLoader), until the flow ends. */
    @Suppress("UNCHECKED_CAST")
    suspend fun awaitFlowCompletion(flow: kotlinx.coroutines.flow.Flow<*>, collector: Function2<*, *, *>) =
        flow.collect { (collector as suspend (Any?) -> Unit)(it) }

    /**
     * My Rewards' first page (`HorizontalPagerContent` page 0; in no file, written from its call): the user's
     * rewards and the catalog's offers; an offer's redeem button (`RedeemLambda`) or a reward's activate button
     * (`ActivateButtonLambda`, `RewardsKeys.key`) puts it in [selected] for the screen to run; an applied reward's
     * switch is the first commit's reward toggle (`MixedActionLambda` kind 3, out of the build): turned off, it is
     * deactivated (`UpdateAvailabilityCoroutine`). [texts] are the rewards' dynamic texts.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderDynamicTooltip(viewModel: RewardsViewModel, selected: MutableState<Any?>, texts: RewardDynamicText, composer: Composer, changed: Int) =
        inComposition(composer) {
            Column(Modifier.fillMaxWidth()) {
                val rewards = viewModel.rewards.value.items
                // Only a load that answered with none is empty (the view model's isRewardsEmpty); a failed one shows its retry alone.
                if (rewards.isEmpty() && viewModel.isRewardsEmpty.value) Text(stringResource(R.string.msg_my_rewards_empty))
                rewards.forEach { reward ->
                    Column(Modifier.padding(vertical = 8.dp)) {
                        Text(reward.title)
                        if (reward.description.isNotEmpty()) Text(reward.description)
                        if (reward.isSelected) {
                            Row(Modifier.toggleable(true) { viewModel.viewModelScope.launch(block = UpdateAvailabilityCoroutine(viewModel, reward.id)) },
                                verticalAlignment = Alignment.CenterVertically) {
                                Text(stringResource(R.string.reward_applied), Modifier.padding(end = 8.dp))
                                Switch(true, null)
                            }
                        }
                        if (reward.isOffer) {
                            Button(onClick = { selected.value = reward }) { RedeemLambda(reward.pointsRequired, 0)() }
                        } else if (!reward.isSelected) {
                            Button(onClick = { selected.value = reward }) { RewardsKeys.key.invoke(currentComposer, 0) }
                        }
                    }
                }
            }
        }
}
