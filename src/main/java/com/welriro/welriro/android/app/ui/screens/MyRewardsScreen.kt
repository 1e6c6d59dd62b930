package com.welriro.welriro.android.app.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.rewards.RewardsKeys
import app.rewards.RewardsKeys3
import app.rewards.LocationTab
import app.ui.compose4.ChallengesFooter
import androidx.compose.foundation.clickable
import androidx.compose.material.IconButton
import app.rewards.RedeemLambda
import app.rewards2.RewardsViewModel
import app.rewards2.UpdateAvailabilityCoroutine
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Switch
import androidx.lifecycle.viewModelScope
import app.rewards2.InsertLastSeenTimeAltCoroutine
import app.rewards2.InsertLastSeenTimeCoroutine
import androidx.compose.runtime.DisposableEffect
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.RequestManager
import com.welriro.welriro.android.app.R
import event.RewardEvent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.checkout.support.ScreenContentLambda
import app.menu.ui.DisplayScreen
import app.rewards.LaunchSheetDismissAction
import rewards.ChallengeDetailsUiModel
import app.rewards.HiddenVisibilityCoroutine
import app.rewards.PagerPageChangeCollector
import app.rewards.CollapsingLayoutContent
import app.ui.lambda.ComposableLambdas
import app.rewards.PagerScrollAction
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.rewards.ListItemComposable
import app.ui.lambdas2.RewardScreenLambda
import actions.RewardCardClickLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.LocalContext
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.util.getActivityOrNull

/**
 * My Rewards as the first commit's MyRewardsFragment body (`ComposeContentLambda2` kind 2) calls it,
 * lowered (in no file; written from that call): the user's rewards and the catalog's offers (tab 0)
 * and the challenges (tab 2), the tab picked in [selectedTab] (-1: none yet, then [destinationTab]
 * when the screen was opened for one, until the visit's start effect hands it to the view model; else the view model's), a retry once a load failed
 * ([onRetry]), a refused claim's message closed by [onDialogClosed], each reward's button
 * (tabs: the first commit's `LocationTab` with its new-rewards and new-challenges badges; back: its
 * `BackButtonContent`; each challenge: its row `ListItemComposable` mode 0, its image and title through
 * `TitledColumnComposable`) ([onReward]: an offer's redeem button, the first commit's `RedeemLambda`; one's own activate button,
 * `ActivateButtonLambda`; an applied one's switch turns it off), a tapped challenge (the row's `DispatchAction0` kind 1: the view model's
 * `challengeDetails`) opened in the challenge details sheet (the first commit's
 * top bar, `ScreenContentLambda` kind 2, closed by its `LaunchSheetDismissAction`, over the details'
 * `DisplayScreen`, on the first commit's `ChallengeDetailsUiModel`; put away, its `HiddenVisibilityCoroutine`), and back
 * home (the view model's navigation callback). Above the tabs, the user's points and tier in the first commit's loyalty
 * summary row (`RewardScreenLambda` kind 3, on the view model's `loyaltySummary`). A tab tapped runs the first commit's `PagerPageChangeCollector`. Messages show in [snackbarHostState], each as `ListItemComposable`'s snackbar (its other mode). [requestManager] and [action] are taken as the
 * body hands them; the list draws no images and the body's action (another screen's kind of the
 * merged `FragmentActionLambda2`) is not run.
 */
@OptIn(ExperimentalMaterialApi::class, com.google.accompanist.pager.ExperimentalPagerApi::class)
@Suppress("UNUSED_PARAMETER")
fun MyRewardsScreen(
    viewModel: RewardsViewModel,
    requestManager: RequestManager,
    snackbarHostState: SnackbarHostState,
    selectedTab: MutableState<Int>,
    onReward: (Any?) -> Unit,
    onRetry: () -> Unit,
    destinationTab: Int,
    onDialogClosed: () -> Unit,
    action: () -> Any?,
    composer: Composer,
    changed: Int
) = runtime.inComposition(composer) {
    val tab = when {
        selectedTab.value >= 0 -> selectedTab.value
        destinationTab > 0 && !viewModel.visitStarted -> destinationTab
        else -> viewModel.selectedTab.value
    }
    val scope = rememberCoroutineScope()
    // The page shown before a tab is picked: the first commit's page-change step (PagerPageChangeCollector)
    // keeps the other page's last-seen time, marks the page seen (then the visited flag, ComputeFlagsCoroutine)
    // and clears the badges and new marks of the page left.
    val pageIndex = remember { mutableStateOf(tab) }
    // The first commit's pager (CollapsingLayoutContent kind 0: the tabs, a divider and HorizontalPagerContent's
    // pages): it shows the tab picked (the tabs scroll it), each page change runs the page-change step.
    val pagerState = rememberPagerState(tab)
    LaunchedEffect(tab) { if (pagerState.currentPage != tab) pagerState.scrollToPage(tab) }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.drop(1).collect { page ->
            PagerPageChangeCollector(viewModel, pageIndex).emit(page)
            selectedTab.value = page
            viewModel.sendEvent(RewardEvent.OpenTab(page))
        }
    }
    // An offer's redeem or a reward's activate button, tapped on the rewards page.
    val selectedReward = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(selectedReward.value) { selectedReward.value?.let { selectedReward.value = null; onReward(it) } }
    // The page shown when the screen closes was seen: its time is kept, so its items are
    // new on a later visit only when they came after it (the first commit's last-seen steps).
    val shownTab = rememberUpdatedState(tab)
    DisposableEffect(Unit) {
        onDispose {
            val seen = if (shownTab.value == 2) InsertLastSeenTimeCoroutine(viewModel) else InsertLastSeenTimeAltCoroutine(viewModel)
            // A scope of its own: leaving the screen clears the view model's scope.
            MainScope().launch { seen(this) }
        }
    }
    // A challenge opens in the challenge details sheet: the first commit's top bar (ScreenContentLambda
    // kind 2, closed through LaunchSheetDismissAction) over its content (DisplayScreen in the scaffold).
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val details = viewModel.challengeDetails
    LaunchedEffect(details.value) { if (details.value.showModel) sheetState.show() }
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            // Put away, the first commit's sheet step forgets the pages seen and the page and UI state.
            if (details.value.showModel) launch(block = HiddenVisibilityCoroutine(sheetState, viewModel, null) as suspend CoroutineScope.() -> Unit)
            details.value = ChallengeDetailsUiModel()
        }
    }
    ModalBottomSheetLayout(sheetContent = {
        if (details.value.showModel) {
            // Back puts the sheet away, as its close does (added while it shows, so it goes before the body's back).
            BackHandler { LaunchSheetDismissAction(scope, viewModel, sheetState).invoke() }
            Scaffold(topBar = { ScreenContentLambda(LaunchSheetDismissAction(scope, viewModel, sheetState), 2).invoke(currentComposer, 0) }) { padding ->
                DisplayScreen(padding, details.value, currentComposer, 0)
            }
        } else {
            Spacer(Modifier.height(1.dp))
        }
    }, sheetState = sheetState) {
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
            IconButton(onClick = { viewModel.navigationCallback?.invoke() }) { RewardsKeys3.key.invoke(currentComposer, 0) }
            // The user's points and tier: the first commit's loyalty summary row (RewardScreenLambda kind 3); its tier
            // badge opens the rewards.
            viewModel.loyaltySummary.value?.let { RewardScreenLambda(3, it, RewardCardClickLambda(PagerScrollAction(scope, pagerState, 0))).invoke(currentComposer, 0) }
            if (viewModel.isLoadingState.value) CircularProgressIndicator()
            if (viewModel.isDialogOpen.value) {
                viewModel.dialogState.value.message?.let { Text(it) }
                TextButton(onClick = onDialogClosed) { Text(stringResource(R.string.label_ok)) }
            }
            if (viewModel.sortState.value) Text(stringResource(R.string.added_to_my_rewards_txt))
            if (viewModel.screenState.value.onRetry != null) {
                Button(onClick = onRetry) { Text(stringResource(R.string.common_error_action)) }
            }
            val rewardTexts = (LocalContext.current.getActivityOrNull() as MainActivity).loadedDynamicTexts()?.rewardDynamicText
            // Held as a composable lambda, as the first commit's TooltipContainerLayout holds it (its own groups).
            if (rewardTexts != null) ComposableLambdas.rememberLambda(2057830059, currentComposer,
                CollapsingLayoutContent(pagerState, viewModel, selectedReward, rewardTexts, 0)).invoke(this, currentComposer, 6)
        }
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter)) { data ->
            ListItemComposable({ data.performAction() }, PaddingValues(), PaddingValues(16.dp), 1).invoke(data)
        }
    }
    }
}
