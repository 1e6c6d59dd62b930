package app.menu.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.welriro.welriro.android.app.R
import common.ErrorText
import textfield.AppTextField
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import callbacks.IngredientSwapCallback
import callbacks.SwapClickCallback
import app.cart3.CartItemUIModel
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
import app.cart5.MenuBuilderViewModel
import paymentmethod.DefaultPaymentMethod
import paymentmethod.NoPaymentMethod
import payment.cards.PaymentMethodParcelable
import paymentmethod.SavedPaymentMethod
import app.payment.model2.EmptyResult
import paymentresponse.PaymentMethodFound
import paymentresponse.PaymentResponse
import app.dynamictext.AllDynamicTexts
import F.J_2
import actions.ActionColors
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.welriro.welriro.android.app.util.ImageWithShimmerAndPlaceholder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import model.CounterItem
import model.CounterMode
import model.CounterOperation
import model.CounterSection
import model.MenuProduct
import selection.MenuSelectionState
import snackbar.SnackbarController
import viewmodel.MenuViewModel

@Composable
fun NickNameField(nickNameState: String, errorText:String?, focusManager: FocusManager, onNickNameChanged: (String) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // A blank or whitespace-only nickname never shows the error state, even when errorText is set.
    val showError = nickNameState.isNotBlank() && errorText != null

    TextField(
        value = nickNameState,
        onValueChange = onNickNameChanged,
        modifier = Modifier.fillMaxWidth(),
        textStyle = AppTypography.p,
        label = {
            Text(
                stringResource(R.string.login_input_nickname),
                color = AppColors.gray200,
                style = AppTypography.p,
                textAlign = TextAlign.Center,
            )
        },
        isError = showError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        interactionSource = interactionSource,
        shape = RoundedCornerShape(111),
        colors = TextFieldDefaults.textFieldColors(
            unfocusedIndicatorColor = colorResource(R.color.gray_200),
        ),
    )
}

/**
 * Single-line field whose value and error state come from field. errorMessage is a string resource
 * id.
 */
@Composable
internal fun ValidatedTextField(field: ValidatedField, label:String, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, modifier: Modifier, errorMessage: Int, visualTransformation: VisualTransformation = VisualTransformation.None, maxLength: Int) {
    val interactionSource = remember{ MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val hasError by derivedStateOf { field.getError() != null }

    Column(modifier = modifier) {
        val text = field.getValue()

        AppTextField(
            value = text,
            onValueChange = { if (it.length <= maxLength) field.onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTypography.p,
            label = {
                if(!isFocused && field.getValue().isNotBlank())
                    field.onFocusLost()
                Text(label)
            },
            isError = hasError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(100),
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppColors.fieldText,
                unfocusedIndicatorColor = AppColors.fieldBorder,
            ),
        )

        // The error branch replaces the single fieldSpacing gap with errorSpacing above and
        // errorBottomSpacing below, so the next field shifts down while an error shows.
        if (hasError){
            Spacer(Modifier.height(AppTheme.dimens.errorSpacing))
            ErrorText(
                text = stringResource(errorMessage),
                modifier = Modifier.fillMaxWidth().padding(start = AppTheme.dimens.fieldSpacing),
            )
            Spacer(Modifier.height(AppTheme.dimens.errorBottomSpacing))
        } else {
            Spacer(Modifier.height(AppTheme.dimens.fieldSpacing))
        }
    }
}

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

const val DEFAULT_INDEX = 0

@Composable
fun ContentContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        // The container takes the size of its largest child, or the minimum constraints when it
        // has none.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}


@Composable
fun AdaptiveLabel(state: J_2, text: MutableState<String>, action: () -> Unit) {
    val scrollOffset = state.d.b.Q()
    // The threshold is converted to pixels before it is compared with the scroll offset.
    val collapseOffset = with(LocalDensity.current) { AppTheme.current.topBarCollapseOffset.toPx() }
    // The full top bar appears only once the scroll offset passes the collapse threshold; before
    // that only the back button is drawn.
    if (scrollOffset > collapseOffset) {
        val background = AppColors.topBarBackground
        Box(
            modifier = Modifier
                .background(background, RectangleShape)
                .padding(top = AppTheme.current.topBarPaddingTop, bottom = AppTheme.current.topBarPaddingBottom)
        ) {
            TopAppBar(
                title = { Text(text = text.value) },
                navigationIcon = {
                    IconButton(onClick = action) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = background,
                elevation = AppTheme.current.topBarElevation,
            )
        }
    } else {
        IconButton(
            onClick = action,
            modifier = Modifier.padding(
                start = AppTheme.current.backButtonPaddingStart,
                top = AppTheme.current.screenHorizontalPadding
            )
        ) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}

@Composable
fun ThumbnailPair(
    item: MenuProduct,
    state: J_2,
    selected: Boolean,
    enabled: Boolean
) {
    // Interpolate rotation 0–360 over 1 sec
    val rotation = animateFloatAsState(
        targetValue = if (enabled) 360f else 0f,
        animationSpec = tween(1000))

    // Load both images (immediately, side-by-side)
    val thumbA = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(item.firstImageUrl).placeholder(R.drawable.ic_placeholder).build()
    )
    val thumbB = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(item.secondImageUrl).placeholder(R.drawable.ic_placeholder).build()
    )

    Box(modifier = Modifier.fillMaxWidth()) {
        // Usable width is the screen width less the horizontal padding on both sides.
        val systemWidth = LocalConfiguration.current.screenWidthDp.dp -
                AppTheme.current.screenHorizontalPadding - AppTheme.current.screenHorizontalPadding

        ImageWithShimmerAndPlaceholder(
            item.imageUrl,
            Modifier.fillMaxWidth().height(AppTheme.current.productImageHeight),
            ContentScale.Crop
        )

        // One image per state, shown according to the selection
        AnimatedFadeContent(
            !selected,
            Modifier.align(Alignment.TopCenter),
            thumbA,
            state,
            rotation,
            systemWidth
        )
        // Visibility flags are opposite, so exactly one thumbnail is shown: thumbA when
        // unselected, thumbB when selected.
        AnimatedFadeContent(
            selected,
            Modifier.align(Alignment.TopCenter),
            thumbB,
            state,
            rotation,
            systemWidth
        )
    }
}


@Composable
fun ProductDetail(title: MutableState<String>,
                  selectionState: MenuSelectionState,
                  product: MenuProduct,
                  onAdd: MutableState<String>,
                  onRewardsClick: () -> Unit,
                  onRemove: () -> Unit,
                  actionColor: ActionColors,
                  openLoginSheet: () -> Unit,
                  showSnackbar: SnackbarController,
                  viewModel: MenuViewModel,
                  onPressed: (Int) -> Unit) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = -AppTheme.current.sheetOffset)
            .background(
                Color.White,
                RoundedCornerShape(topStart = AppTheme.current.sheetSpacing, topEnd = AppTheme.current.sheetSpacing)
            )
    ) {
        ItemListLayout(viewModel, product)
        UppercaseLabel(title)
        OutputText(viewModel.output)
        ErrorMessage(viewModel.errorMessage)
        if (product.firstOptionId.isNotEmpty()) {
            val secondOptionId = product.secondOptionId
            // Option tabs appear only when both option ids and the second key are non-empty.
            if (secondOptionId.isNotEmpty() && product.secondOptionKey.isNotEmpty()) {
                val menuTabLabels = listOf(product.firstOptionLabel.uppercase(), product.secondOptionLabel.uppercase())
                // The second tab is preselected when this product is the second option; otherwise
                // the first one is.
                MenuTabRow(
                    menuTabLabels,
                    if (product.id == secondOptionId) 1 else 0,
                    { onPressed(it) }
                )
                Spacer(modifier = Modifier.height(AppTheme.current.sheetSpacing))
            }
        }
        val rewardsBannerValue = viewModel.rewardsCount.value
        // The rewards banner is hidden when the count is missing or zero.
        if (rewardsBannerValue != null && rewardsBannerValue > 0) {
            RewardsBannerText(
                rewardsBannerValue,
                viewModel.rewardsLabel.value,
                { onRewardsClick() }
            )
        }
        val showRewardsBanner = viewModel.showRewardsBanner
        val totalRevenue = viewModel.summary().totalRevenue
        MenuBuilderBody(
            viewModel,
            selectionState,
            true,
            product,
            showRewardsBanner,
            totalRevenue,
            onAdd,
            onRemove,
            actionColor,
            onRewardsClick,
            openLoginSheet,
            showSnackbar
        ) {
            viewModel.submit()
        }
    }
}

suspend fun loadLottieComposition(
    context: Context,
    spec: LottieCompositionSpec.RawRes,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    cacheKey: String?
): LottieComposition {
    // Loading from raw resource
    val resolvedKey = when (cacheKey) {
        "__LottieInternalDefaultCacheKey__" -> {
            // Generate a context-aware cache key for default requests
            val isNightMode = (context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val mode = if (isNightMode) "_night_" else "_day_"
            "rawRes${mode}${spec.resId}"
        }

        else -> cacheKey
    }
    val task = LottieCompositionFactory.fromRawRes(context, spec.resId, resolvedKey)
    // Suspends until the task reports either its composition or its failure, which is rethrown
    // here.
    val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
        task.addListener { continuation.resume(it) }
        task.addFailureListener { continuation.resumeWithException(it) }
    }
    if (composition.images.isNotEmpty()) {
        // Asset reads and bitmap decoding run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            for (asset in composition.images.values) {
                // Bitmaps already present are kept, and with no folder the images are left as they
                // are. The folder is joined by plain concatenation, so it needs its own trailing
                // separator.
                if (asset.bitmap == null && imageAssetsFolder != null) {
                    context.assets.open(imageAssetsFolder + asset.fileName).use { stream ->
                        asset.bitmap = BitmapFactory.decodeStream(stream)
                    }
                }
            }
        }
    }
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            if (fontAssetsFolder != null) {
                for (font in composition.fonts.values) {
                    // Every font's typeface is replaced; the path is folder + family + extension,
                    // with no extension when none is given.
                    font.typeface = Typeface.createFromAsset(
                        context.assets,
                        fontAssetsFolder + font.family + (fontFileExtension ?: "")
                    )
                }
            }
        }
    }
    return composition
}

/**
 * Parses an ISO-8601 duration string.
 *
 * @param s An ISO-8601 duration string representation.
 * @return A [Duration] value.
 * @throws IllegalArgumentException if the string cannot be parsed into legal ISO-8601 components or values.
 */
fun parseIsoDuration(s: String): Duration {
    val len = s.length
    if (len == 0) throw IllegalArgumentException("The string is empty")

    val firstChar = s[0]
    var index = if (firstChar == '+' || firstChar == '-') 1 else 0
    // A leading '-' negates the whole sum at the end, so "-PT1H30M" yields minus 90 minutes.
    val negative = index > 0 && s.startsWith('-')
    if (len <= index) {
        throw IllegalArgumentException("No components")
    } else if (s[index] != 'P') {
        throw IllegalArgumentException()
    }
    // A bare "P" or "+P" has nothing after the designator and throws.
    index++
    if (index == len) throw IllegalArgumentException()

    var prevUnit: DurationUnit? = null
    var result = Duration.ZERO
    var passTime = false
    while (index < len) {
        if (s[index] == 'T') {
            // A second 'T', or a 'T' that ends the string, is rejected, so "PT" and "P1DT" both
            // throw.
            if (passTime || ++index == len) throw IllegalArgumentException()
            passTime = true
            continue
        }

        var numEnd = index
        while (numEnd < s.length) {
            val c = s[numEnd]
            // The scan also accepts '+', '-' and '.', so a signed or fractional number is captured
            // as one component.
            if (c !in '0'..'9' && c !in "+-.") break
            numEnd++
        }

        val component = s.substring(index, numEnd)
        if (component.isEmpty()) {
            throw IllegalArgumentException()
        }
        val unitIndex = index + component.length
        // A number that runs to the end of the string has no unit letter after it, as in "PT5".
        if (unitIndex < 0 || unitIndex >= s.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val c = s[unitIndex]
        index = unitIndex + 1
        val unit =
            if (!passTime) {
                // Before 'T' only days are accepted; 'Y', 'M' and 'W' date units throw.
                when (c) {
                    'D' -> DurationUnit.DAYS
                    else -> throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $c")
                }
            } else {
                when (c) {
                    'H' -> DurationUnit.HOURS
                    'M' -> DurationUnit.MINUTES
                    'S' -> DurationUnit.SECONDS
                    else -> throw IllegalArgumentException("Invalid duration ISO time unit: $c")
                }
            }

        // Units must strictly decrease (days, then hours, minutes, seconds), so each unit may
        // appear once and "PT1S1M" or "PT1M1M" throws.
        if (prevUnit != null && prevUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }

        val isoDelimIdx = component.indexOf('.')
        result =
            if (unit == DurationUnit.SECONDS && isoDelimIdx > 0) {
                val whole = component.substring(0, isoDelimIdx)
                val wholeDuration = result + toDurationClamped(parseLongSafe(whole), unit)
                val fraction = component.substring(isoDelimIdx)
                wholeDuration + toDurationFromUnit(fraction.toDouble(), unit)
            } else {
                result + toDurationClamped(parseLongSafe(component), unit)
            }
        prevUnit = unit
    }

    return if (negative) -result else result
}

fun updateCounter(item: CounterItem, section: CounterSection) {
    // Nothing changes unless the section is counting and the item is countable.
    if (section.mode.value == CounterMode.COUNT && item.isCountable) {
        if (item.operation == CounterOperation.ADD) {
            // The count is kept as text, so a non-numeric value makes toInt throw.
            section.count.value = (section.count.value.toInt()+1).toString()
        } else {
            section.count.value = (section.count.value.toInt()-1).toString()
        }
        // Mode ends as COUNT again; passing through NONE first means the value is changed twice
        // rather than set to what it already holds.
        section.mode.value = CounterMode.NONE
        section.mode.value = CounterMode.COUNT
    }
}
