/*
 * Dispatches one two-argument callback by caseIndex, casting p1, p2 and the captured target and
 * payload to the types each case needs, so a wrong pairing throws ClassCastException at call time.
 * Case 0 is a plain forwarder; every other case treats p1 as the Composer and p2 as changed flags,
 * skips its whole body when those flags show no change and the composer is skipping, and otherwise
 * emits its UI into the current composition.
 */
package app.ui.lambdas2

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.lifecycleScope
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.actions.FragmentAction
import app.ui.actions.FragmentCallback
import app.ui.actions.FragmentHandler
import app.ui.back.SheetBackHandler
import app.ui.callbacks.SheetScopeHandler
import app.ui.common.FragmentListener
import app.ui.common.FragmentObserver
import app.ui.components.AppSnackbarHost
import app.ui.components.createSharedServices
import app.ui.compose4.FieldColors
import app.ui.handlers.FragmentEventHandler
import app.ui.home.ConfirmSheetValueChange
import app.ui.home.GreetingsAction
import app.ui.home.GreetingsCallback
import app.ui.home.GreetingsSheetCoroutine
import app.ui.home.SheetBundleAction
import app.ui.home.SheetBundleCallback
import app.ui.loading.LoadingIndicator
import app.location.address.LocationViewModel
import app.ui.messages.BannerMessage
import menu.CartAction
import menu.MenuCategoryUiModel
import menu.MenuItemUIModel
import app.ui.res.ResourceStrings
import app.ui.screens.HomeScreen
import app.ui.sheets.SheetScopeAction
import app.util.preconditions.ComposeScopes
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function3

/**
 * Two-argument lambda whose behaviour is chosen by [caseIndex]:
 *   0. forwards a menu item and cart action to [target] together with the category in [payload]
 *   1. renders the item list callback in [target] with the list in [payload]
 *   2. renders the contact-support query label
 *   3. renders the home screen of a [GreetingsFragment]
 *   4. renders the delivery header or a loading indicator
 *   else renders the snackbar host
 *
 * @param caseIndex  which callback path to execute
 * @param target     the callback or owner used by the selected path
 * @param payload    secondary data for the selected path
 */
@OptIn(ExperimentalMaterialApi::class)
class MultiCaseLambda(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        this.doInvoke(p1, p2)
    }

    private fun doInvoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                // Reorders the arguments for target: item first, then the category captured in
                // payload, then the action.
                val item = p1 as MenuItemUIModel
                val action = p2 as CartAction
                (target as Function3<MenuItemUIModel, MenuCategoryUiModel, CartAction, Unit>)
                    .invoke(item, payload as MenuCategoryUiModel, action)
            }
            1 -> {
                val composer = p1 as Composer
                // Skip check: with p2 = 2 the masked value is 2, so the group is skipped while the
                // composer is skipping; with p2 = 3 it is 3 and the list is rendered.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // target receives changed flags of 0 whatever p2 was, so it gets no change
                    // information from this caller.
                    val itemList = payload as List<MenuItemUIModel>
                    (target as Function3<List<MenuItemUIModel>, Composer, Int, Unit>)
                        .invoke(itemList, composer, 0)
                }
            }
            2 -> {
                val composer = p1 as Composer
                // This and the later cases mask p2 with 0xb rather than 3, so for example p2 = 10
                // gives 10 and always renders, while p2 = 2 can still skip.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = ResourceStrings.stringResource(composer, R.string.label_contact_support_query)
                    // payload holds the field's focus state and target its query text; both are
                    // read during composition, so a change to either recomposes this label.
                    val focused = payload as State<Boolean>
                    val isFocused = focused.value
                    val query = target as State<String>
                    // Empty, unfocused field shows the placeholder style
                    val style = if (!isFocused && query.value.length <= 0) AppTypography.placeholder else AppTypography.label
                    // The label color also follows focus and query through FieldColors.labelColor,
                    // and the line height comes from the theme dimens.
                    Text(
                        label, null, FieldColors.labelColor(focused.value, query.value, composer), 0L, null, null,
                        null, 0L, null, null, AppTheme.dimens(composer).labelLineHeight, 0, false, 0, 0, null, style,
                        composer, 0, 0, 64506
                    )
                }
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The sheet starts hidden and its value changes go through
                    // ConfirmSheetValueChange.
                    val sheetState = rememberModalBottomSheetState(
                        ModalBottomSheetValue.Hidden, null, ConfirmSheetValueChange, true, composer, 3462, 2
                    )
                    // Reuse the remembered composition scope holder, creating it on first composition
                    val remembered = composer.rememberedValue()
                    val scope = ((if (remembered === Composer.Empty) ComposeScopes.rememberCanceller(
                        createCompositionCoroutineScope(EmptyCoroutineContext, composer), composer
                    ) else remembered) as CompositionScopedCoroutineScopeCanceller).coroutineScope
                    // The resulting scope is the one shared by the back handler, the sheet
                    // callbacks and the LaunchedEffect below.
                    val expanded = sheetState.currentValue == ModalBottomSheetValue.Expanded
                    val fragment = target as GreetingsFragment
                    // Back presses are intercepted only while the sheet is fully expanded;
                    // SheetBackHandler receives the same scope, sheet state and fragment as the
                    // screen.
                    BackHandler(expanded, SheetBackHandler(scope, sheetState, fragment), composer, 0, 0)
                    val viewModel = fragment.viewModel
                    val dataStore = fragment.dataStore
                    val imageLoader = fragment.imageLoader
                    // The callbacks built from here to HomeScreen are new instances on each pass
                    // through this branch, each capturing the fragment and, for some, the scope,
                    // sheet state or bundle.
                    val fragmentAction = FragmentAction(fragment, 14)
                    val bundle = payload as Bundle
                    val sheetBundleAction = SheetBundleAction(scope, sheetState, bundle, fragment)
                    val fragmentCallback = FragmentCallback(fragment, 9)
                    val sheetScopeAction = SheetScopeAction(fragment, scope, sheetState, 1)
                    val eventBus = fragment.eventBus
                    val homeViewModel = fragment.viewModel
                    val sheetScopeCallback = SheetScopeCallback(fragment, scope, sheetState, 2)
                    val sheetScopeHandler = SheetScopeHandler(fragment, scope, sheetState, 1)
                    val sheetBundleCallback = SheetBundleCallback(scope, sheetState, bundle, fragment)
                    val greetingsAction = GreetingsAction(fragment, 1)
                    val fragmentHandler = FragmentHandler(fragment, 14)
                    val greetingsCallback = GreetingsCallback(fragment, 0)
                    val dateTimeUtil = fragment.dateTimeUtil
                    val contentOffset = fragment.contentOffset
                    // When the activity has no shared services, a fresh set is created from the
                    // fragment's context for this call only; the activity field is not assigned
                    // here, so the next composition creates another. The casts to MainActivity
                    // throw if the fragment has no MainActivity host.
                    var services = (fragment.activity as MainActivity).sharedServices
                    if (services == null) {
                        val context = fragment.requireContext()
                        services = createSharedServices(context)
                    }
                    val sheetLambda = SheetLambda(5, scope, sheetState)
                    val fragmentListener = FragmentListener(fragment, 13)
                    val greetingsResetAction = GreetingsAction(fragment, 0)
                    val fragmentEventHandler = FragmentEventHandler(fragment, 9)
                    // initialLaunch and restoredState are read from the host activity at
                    // composition time and handed to HomeScreen unchanged.
                    val initialLaunch = (fragment.activity as MainActivity).initialLaunch
                    val restoredState = (fragment.activity as MainActivity).restoredState
                    val fragmentObserver = FragmentObserver(fragment, 13)
                    val snackbarHostState = fragment.snackbarHostState
                    HomeScreen(
                        viewModel, sheetState, dataStore, imageLoader, fragmentAction, sheetBundleAction,
                        fragmentCallback, sheetScopeAction, eventBus, homeViewModel.homeUiState, sheetScopeCallback,
                        sheetScopeHandler, sheetBundleCallback, greetingsAction, fragmentHandler, greetingsCallback,
                        dateTimeUtil, contentOffset, services, sheetLambda, fragmentListener, snackbarHostState,
                        greetingsResetAction, fragmentEventHandler, initialLaunch, restoredState, fragmentObserver,
                        composer, 134222408, 134217728, 0
                    )
                    // This is launched as an effect of this composition, so it starts once when the
                    // group enters composition and is cancelled when it leaves.
                    LaunchedEffect(Unit, GreetingsSheetCoroutine(fragment, scope, sheetState), composer, 0)
                }
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val viewModel = target as LocationViewModel
                    // Reading isLoading here makes this branch recompose when loading toggles; the
                    // two branches use distinct replaceable group keys, so switching between them
                    // replaces the emitted group instead of reusing its slots.
                    if (viewModel.isLoading.value) {
                        composer.startReplaceableGroup(-101223113)
                        LoadingIndicator(composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-101116566)
                        val locationDetails = viewModel.locationDetails
                        val deliveryTimeString = locationDetails.value?.deliveryTimeString
                        // Example: deliveryTimeString "20 min" with showDeliveryTime true gives
                        // "(20 min)"; a null or empty string, or the flag off, gives an empty
                        // suffix, leaving the title with a trailing space.
                        val deliveryTime = if (!deliveryTimeString.isNullOrEmpty() && viewModel.showDeliveryTime.value) {
                            "(${locationDetails.value?.deliveryTimeString})"
                        } else {
                            ""
                        }
                        // payload must be a Context here; the label is uppercased
                        // locale-invariantly before the suffix is appended.
                        val title = (payload as Context).getString(R.string.label_order_delivery).uppercase() + " " + deliveryTime
                        val style = AppTypography.heading
                        composer.startReplaceableGroup(828050167)
                        // The semantics block is cached in the composition and rebuilt only when
                        // title differs from the last composition or nothing was remembered yet,
                        // so an unchanged title reuses the same TitleSemantics instance.
                        val changed = composer.changed(title)
                        var semantics = composer.rememberedValue()
                        if (changed || semantics === Composer.Empty) {
                            semantics = TitleSemantics(title, 7)
                            composer.updateRememberedValue(semantics)
                        }
                        val properties = semantics as (SemanticsPropertyReceiver) -> Unit
                        composer.endReplaceableGroup()
                        Text(
                            title, Modifier.semantics(false, properties), 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composer, 0, 1572864, 65532
                        )
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The snackbar host spans the full width, inset by the theme's horizontal
                    // padding on both sides and its bottom padding below.
                    val modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(horizontal = AppTheme.dimens(composer).horizontalPadding)
                        .padding(bottom = AppTheme.dimens(composer).bottomPadding)
                    val message = payload as BannerMessage
                    val hostState = target as SnackbarHostState
                    // target supplies the host state and payload the BannerMessage; both are
                    // captured by SnackbarContent, which is passed as the host's content.
                    AppSnackbarHost(hostState, null, null, modifier, SnackbarContent(4, hostState, message), composer, 0, 6)
                }
            }
        }
    }
}
