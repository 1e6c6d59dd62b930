package app.menu.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.IngredientSwapCallback
import callbacks.SwapClickCallback
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.R
import com.google.accompanist.insets.ProvideWindowInsets
import app.ui.callbacks3.CallbackDispatcher
import ingredients.IngredientActions
import kotlinx.coroutines.launch
import menu.MenuBuilderUiModel
import menu.MenuItemContentSection
import app.ui.lambdas2.AddIngredientsNavigation
import app.ui.lambdas2.CartScreenContent
import app.ui.lambdas2.CheckoutActionLambda
import app.ui.lambdas2.DiscardSheetAction
import app.ui.lambdas2.DispatchLambda
import app.ui.lambdas2.DragOffsetLambda
import app.ui.lambdas2.InfoIconContent
import app.ui.lambdas2.LabelSemantics
import app.ui.lambdas2.MenuFragmentLambda
import app.ui.lambdas2.MenuItemBinder
import menuscreen.MultiActionLambda
import app.ui.lambdas2.MultiCaseHandler
import app.ui.lambdas2.RemoveItemAction
import app.ui.lambdas2.ResetStateCoroutine
import app.ui.lambdas2.SwitchFunction1
import app.ui.lambdas2.ToggleSwapAction
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import paymentmethod.DefaultPaymentMethod
import paymentmethod.NoPaymentMethod
import payment.cards.PaymentMethodParcelable
import paymentmethod.SavedPaymentMethod
import app.payment.model2.EmptyResult
import paymentresponse.PaymentMethodFound
import paymentresponse.PaymentResponse
import app.dynamictext.AllDynamicTexts
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

// Small durations are kept in nanoseconds, larger ones go through the clamped path.
fun toDuration(value: Int, unit: kotlin.time.DurationUnit): Long {
    // Only units ordered at or below SECONDS take this branch. An Int count of seconds is at most
    // 2,147,483,647, about 2.15e18 ns, which is inside the ±4611686018426999999 nanosecond range
    // that toDurationClamped checks.
    return if (unit.compareTo(kotlin.time.DurationUnit.SECONDS) <= 0) {
        rawNanosDuration(a.a_2.u(value.toLong(), unit, kotlin.time.DurationUnit.NANOSECONDS))
    } else {
        toDurationClamped(value.toLong(), unit)
    }
}

/**
 * swipeable and SwipeableState are experimental Material APIs and need this opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MenuItemSectionContent(
    isFullscreen: Boolean,
    menuItem: MenuItemContentSection,
    isEditable: Boolean,
    confirmState: MutableState<Boolean>,
    onToggleChange: DispatchLambda,
    onIngredientRemove: MultiCaseHandler,
    onIngredientSwap: IngredientSwapCallback,
    onSwapClick: SwapClickCallback,
    itemActions: IngredientActions,
    itemBinder: MenuItemBinder,
    viewModel: MenuBuilderViewModel
) {
    // The callback runs each time the column is laid out or moved, not only on the first layout.
    Column(modifier = Modifier.onGloballyPositioned(CheckoutActionLambda(0, viewModel, menuItem))) {
        MenuItemRow(menuItem, confirmState)
        val swipeStates = ArrayList<SwipeableState<Int>>()
        // first() throws NoSuchElementException when subSections is empty, so callers must supply
        // at least one subsection; any later subsections are never drawn here.
        menuItem.subSections.first().items.forEachIndexed { index, item ->
            if (item.isSelected.value) {
                val sectionTitle = stringResource(R.string.your_ingredients_section_title)
                // This matches against the localized title string, so the swipe actions appear
                // only in fullscreen and only for the section whose title equals that resource in
                // the current locale.
                if (menuItem.title == sectionTitle && isFullscreen) {
                    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
                    // The remember calls below sit inside a loop and a condition, so Compose ties
                    // this state to its call position, meaning it follows the item's index and not
                    // the item itself.
                    val swipeState = rememberSwipeableState(0)
                    val coroutineScope = rememberCoroutineScope()
                    val removeState = remember { mutableStateOf(false) }
                    val removeBackground =
                        if (removeState.value) AppColors.swipeActionPressed else AppColors.swipeActionDefault
                    if (!swipeStates.contains(swipeState)) {
                        swipeStates.add(index, swipeState)
                    }
                    // Once swiped past 16dp: a row settled open is recorded on the view model,
                    // otherwise the previously recorded one is handed to ResetStateCoroutine.
                    if (swipeState.offset.value < -with(LocalDensity.current) { 16.dp.toPx() }) {
                        // State 1 is the anchor at -swipeWidth, so this branch runs only once the
                        // row has settled fully open.
                        if (swipeState.currentValue == 1) {
                            viewModel.openSwipeState = swipeState
                        } else if (swipeState != viewModel.openSwipeState) {
                            coroutineScope.launch(block = ResetStateCoroutine(viewModel, null))
                        }
                    }
                    // The swipe distance is the whole screen width, e.g. 360dp at density 3.0
                    // gives 1080px, so the anchors become 0px and -1080px.
                    val swipeWidth = with(LocalDensity.current) { screenWidth.dp.toPx() }
                    // Index 0 is the closed row and 1 is the row pushed a full screen width to the
                    // left; no anchor exists for a right swipe.
                    val anchors = mapOf(0.0f to 0, -swipeWidth to 1)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .swipeable(
                                state = swipeState,
                                anchors = anchors,
                                thresholds = InfoIconContent.swipeThresholds,
                                orientation = Orientation.Horizontal
                            )
                    ) {
                        // Actions revealed behind the row: remove and swap.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(AppTheme.dimens().swipeRowHeight)
                        ) {
                            // The weights add up to 1.005 (0.22 + 0.39 + 0.005 + 0.39), so each
                            // share is its weight divided by 1.005. This leading blank area stays
                            // under the foreground row.
                            Box(modifier = Modifier.fillMaxHeight().weight(0.22f))
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.39f)
                                    .background(removeBackground)
                                    .clickable(
                                        onClick = RemoveItemAction(
                                            coroutineScope, item, menuItem, itemBinder, removeState, swipeState
                                        )
                                    )
                            ) {
                                Row(modifier = Modifier.align(Alignment.Center)) {
                                    val removeColor = colorResource(R.color.red200)
                                    Image(
                                        painter = painterResource(R.drawable.icn_delete),
                                        contentDescription = null,
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        colorFilter = ColorFilter.tint(removeColor)
                                    )
                                    Spacer(modifier = Modifier.width(AppTheme.dimens().iconTextSpacing))
                                    Text(
                                        text = stringResource(R.string.label_remove),
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        color = colorResource(R.color.red200),
                                        fontSize = AppTheme.dimens().labelFontSize,
                                        letterSpacing = AppTheme.dimens().labelLetterSpacing,
                                        style = AppTypography.swipeActionLabel
                                    )
                                }
                            }
                            Divider(
                                modifier = Modifier
                                    .width(AppTheme.dimens().dividerWidth)
                                    .height(AppTheme.dimens().swipeRowHeight)
                                    .weight(0.005f),
                                color = AppColors.swipeActionPressed,
                                thickness = AppTheme.dimens().dividerWidth
                            )
                            // The pressed flags only switch the background colour; they are handed
                            // to the click actions together with swipeState.
                            val swapState = remember { mutableStateOf(false) }
                            val swapBackground =
                                if (swapState.value) AppColors.swipeActionPressed else AppColors.swipeActionDefault
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .weight(0.39f)
                                    .background(swapBackground)
                                    .clickable(
                                        onClick = ToggleSwapAction(
                                            onSwapClick, item, menuItem, coroutineScope, swapState, swipeState
                                        )
                                    )
                            ) {
                                Row(modifier = Modifier.align(Alignment.Center)) {
                                    Image(
                                        painter = painterResource(R.drawable.ic_swap),
                                        contentDescription = null,
                                        modifier = Modifier.align(Alignment.CenterVertically)
                                    )
                                    Spacer(modifier = Modifier.width(AppTheme.dimens().iconTextSpacing))
                                    Text(
                                        text = stringResource(R.string.label_swap),
                                        modifier = Modifier.align(Alignment.CenterVertically),
                                        color = colorResource(R.color.chopt_green),
                                        fontSize = AppTheme.dimens().labelFontSize,
                                        letterSpacing = AppTheme.dimens().labelLetterSpacing,
                                        style = AppTypography.swipeActionLabel
                                    )
                                }
                            }
                        }
                        // Foreground row, moved by the swipe.
                        Box(
                            modifier = Modifier
                                .offset(remember(swipeState) { DragOffsetLambda(swipeState, 0) })
                                .fillMaxWidth()
                        ) {
                            // The swipe row passes its swipeState and wraps removal in
                            // SwitchFunction1; the plain row below passes null and uses
                            // LabelSemantics.
                            IngredientItemRow(
                                isFullscreen,
                                item,
                                isEditable,
                                onToggleChange,
                                SwitchFunction1(menuItem, onIngredientRemove, itemBinder, 0),
                                onIngredientSwap,
                                swipeState,
                                viewModel,
                                itemActions,
                                menuItem
                            )
                        }
                    }
                } else {
                    IngredientItemRow(
                        isFullscreen,
                        item,
                        isEditable,
                        onToggleChange,
                        LabelSemantics(menuItem, onIngredientRemove, itemBinder, 0),
                        onIngredientSwap,
                        null,
                        viewModel,
                        itemActions,
                        menuItem
                    )
                }
            }
        }
    }
}

fun toDurationClamped(value: Long, unit: kotlin.time.DurationUnit): Long {
    val nanosUnit = kotlin.time.DurationUnit.NANOSECONDS
    // A value inside ±maxInUnit stays on the nanosecond path; anything beyond it falls through to
    // milliseconds.
    val maxInUnit = a.a_2.u(4611686018426999999L, nanosUnit, unit)
    if (-maxInUnit <= value && value <= maxInUnit) {
        return rawNanosDuration(a.a_2.u(value, unit, nanosUnit))
    }
    // Whatever convert returns is bounded to ±4611686018427387903 before rawMillisDuration, so an
    // oversized input ends at the bound instead of past it.
    val millisUnit = kotlin.time.DurationUnit.MILLISECONDS
    return rawMillisDuration(
        millisUnit.b.convert(value, unit.b).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

@Composable
fun MenuBuilderScreen(
    menuBuilderViewModel: MenuBuilderViewModel,
    allDynamicTexts: AllDynamicTexts?,
    menuBuilderUIModel: MenuBuilderUiModel,
    discardSheetAction: DiscardSheetAction?,
    addIngredientsNavigation: AddIngredientsNavigation?,
    binder: C.P_2?,
    multiActionLambda: MultiActionLambda?,
    callbackDispatcher: CallbackDispatcher?,
    parcelable: A.T_2?,
    cartItem: CartItemUIModel?,
    currentBottomSheetChange: (Any?) -> Unit,
    scrollState: ScrollState,
    menuFragment: MenuFragmentLambda?
) {
    // This state starts as null and survives recomposition; CartScreenContent reads and writes it.
    val currentScreenNavigationEventState = remember { mutableStateOf<Any?>(null) }
    // With consumeWindowInsets = false the insets stay visible to other views, and animation
    // support keeps inset values updating while the keyboard animates.
    ProvideWindowInsets(consumeWindowInsets = false, windowInsetsAnimationsEnabled = true) {
        CartScreenContent(
            cartItem,
            menuBuilderUIModel,
            scrollState,
            currentScreenNavigationEventState,
            discardSheetAction,
            allDynamicTexts,
            addIngredientsNavigation,
            menuFragment,
            binder,
            multiActionLambda,
            callbackDispatcher,
            menuBuilderViewModel,
            currentBottomSheetChange,
            parcelable
        )
    }
}

/**
 * A null anywhere along payment, method, details or result yields NoPaymentMethod. A default
 * method maps to DefaultPaymentMethod whatever its value, and only non-default ones carry
 * result.value.
 */
fun PaymentResponse.toUiState(): PaymentMethodParcelable {
    // This when is an expression with no else, so it must cover every type result can have; a new
    // result type will not compile until it is handled here.
    return when (val result = payment?.method?.details?.result) {
        is PaymentMethodFound -> if (result.isDefault) DefaultPaymentMethod else SavedPaymentMethod(result.value)
        is EmptyResult, null -> NoPaymentMethod
    }
}
