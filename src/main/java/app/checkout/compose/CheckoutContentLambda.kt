/*
 * Builds the checkout screen body inside a ComposeView. On each run it updates the fragment
 * overlay from three view-model signals, gets a coroutine scope and a sheet state, and passes the
 * view models and a set of fragment-bound callbacks to CheckoutComposables.checkoutSheet. The same
 * sheet state, scope and texts also feed NonNullCandidatePredicate, which is attached to the view
 * model's paymentSignal. Positional remembered slots carry the scope, the last pickup type, the
 * rewards continuation and the observer from one run to the next, so the composer.rememberedValue
 * reads must stay in the same order on every run.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import app.cart2.ObserverAdapter
import androidx.compose.material.ModalBottomSheetValue as SheetValue
import app.location.tracking.LocationTracker
import app.loyalty2.PriceInfo
import app.navigation.LocalsProvider
import app.constants.LoadState
import app.ui.callbacks.ActionDispatcher2
import app.payment.errors.CornerPathProvider
import app.ui.callbacks.DerivedStateLambda
import app.ui.callbacks.FragmentClickLambda
import app.ui.callbacks.SwitchFunction0
import app.ui.callbacks2.ActionLambda
import app.ui.callbacks2.DispatchingLambda
import app.ui.callbacks2.SwitchingFunction1Lambda
import app.ui.callbacks3.FragmentActionRunner
import app.ui.compose.UiLambda
import app.ui.lambdas2.ClickActionLambda3
import app.ui.lambdas2.FragmentActionLambda3
import app.ui.lambdas2.UiCallback
import app.util2.CheckoutComposables
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/**
 * Every run of this body, including recompositions, repeats the overlay update; the curbside
 * screen view is logged when pickupTypeIndex becomes 1, and paymentSignal is observed once.
 */
class CheckoutContentLambda(
    private val fragment: CheckoutFragment,
    private val navigation: LocationTracker,
    private val locationState: MutableState<Any?>,
    private val composeView: ComposeView
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer allows skipping, nothing below
        // runs, including the overlay update and the analytics log.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The overlay shows when any one of the three is true; for example, not cash, not
        // processing and status LOADING still shows it.
        fragment.setOverlayVisible(
            fragment.viewModel.isCashPayment
                .value ||
                    fragment.viewModel
                        .processingSignal
                        .value ||
                    fragment.viewModel
                        .checkoutStatusState
                        .value == LoadState.LOADING
        )
        val rememberedScope = composer.rememberedValue()
        // A stored value is reused, and only an empty slot leads to ScopeFactory.rememberScope;
        // the result must be a ScopeHolder or the cast throws.
        val scope =
            (if (rememberedScope == Composer.Empty)
                ScopeFactory.rememberScope(RuntimeHelpers.scopeContext(composer), composer)
            else rememberedScope) as ScopeHolder
        val coroutineScope = scope.coroutineScope
        val allTexts =
            composer.consume(LocalsProvider.textsLocal)
        // scSheetState goes both to checkoutSheet and to the payment predicate, so both work on
        // one shared sheet state; SheetStateLambda accepts every value change.
        val scSheetState = androidx.compose.material.b_2.c(
            SheetValue.Hidden,
            null,
            SheetStateLambda,
            true,
            composer,
            0xD86,
            0b00000010
        )
        // pickupTypeIndex must hold a Number; any other value throws ClassCastException here.
        val Q =
            (fragment.viewModel.pickupTypeIndex.value as Number).toInt()

        // The slot holds the pickup type from the previous run, or Composer.Empty on the first
        // run. Example: previous 0 and now 1 logs once and stores 1; a later run that still reads
        // 1 neither logs nor stores; going to 0 and back to 1 logs again. A first run that reads 1
        // also logs, because Empty differs from 1.
        val lastPickupType = composer.rememberedValue()
        if (Q == 1 && lastPickupType != 1) {
            fragment.logScreenView(
                R.string.analytics_checkout_curbside_pickup
            )
        }
        if (lastPickupType != Q) {
            composer.updateRememberedValue(Q)
        }

        val onBackClick = SwitchFunction0(fragment, 7)
        val onSecondaryAction = ActionDispatcher2(fragment, 5)
        val rewardsCallback = UiCallback(fragment, 4)
        val viewModel = fragment.viewModel
        val paymentViewModel = fragment.paymentViewModel
        val onSelectAction = FragmentClickLambda(fragment, 10)
        val onDeliveryTypeChange = DerivedStateLambda(fragment, 9)
        val onEditAddressClick = CornerPathProvider(fragment, 8)
        val onPayment = DispatchingLambda(fragment, 6)
        // The host activity must be a MainActivity. Its glideManager is used when present;
        // otherwise a request manager comes from Glide.with on the fragment's context.
        val glideManager =
            (fragment.activity as MainActivity).glideManager
                ?: com.bumptech.glide.Glide.with(fragment.requireContext())

        // A new ApplyRewardsContinuation is built only on the first run, or when composer.changed,
        // which compares by equality, reports that rewardsCallback differs from the stored one.
        composer.startReplaceableGroup(936457775)
        val rewardsChanged = composer.changed(rewardsCallback)
        var onRewardsApplied = composer.rememberedValue()
        if (rewardsChanged || onRewardsApplied == Composer.Empty) {
            onRewardsApplied = ApplyRewardsContinuation(0, rewardsCallback)
            composer.updateRememberedValue(onRewardsApplied)
        }
        composer.endReplaceableGroup()

        val awaitTermsAcceptance = FragmentActionLambda3(fragment, 2)
        val selectedSlotStateValue =
            fragment.viewModel.selectedSlotState.value
        val onOrderTypeSelect =
            OrderTypeSelectLambda(
                fragment,
                navigation,
                locationState,
                0
            )
        val locationInfo = fragment.locationInfo
        val onConfirmed = ActionLambda(fragment, 9)

        CheckoutComposables.checkoutSheet(
            viewModel,
            paymentViewModel,
            onSelectAction,
            onDeliveryTypeChange,
            onEditAddressClick,
            onPayment,
            glideManager,
            onBackClick,
            onSecondaryAction,
            onRewardsApplied as Function1<*, *>,
            awaitTermsAcceptance,
            selectedSlotStateValue,
            onOrderTypeSelect,
            locationInfo,
            onConfirmed,
            scSheetState,
            ClickActionLambda3(
                2,
                fragment,
                composeView
            ),
            UiLambda(fragment, 2),
            SwitchingFunction1Lambda(fragment, 8),
            FragmentActionRunner(fragment, 8),
            composer,
            2097224,
            266304
        )
        val paymentSignal =
            fragment.viewModel
                .paymentSignal

        val lifecycleOwner = fragment.viewLifecycleOwner

        // The predicate captures the texts, scope, fragment, sheet state and view, so
        // paymentSignal updates are handled with the same state the sheet uses.
        val candidatePredicate =
            NonNullCandidatePredicate(
                allTexts,
                coroutineScope,
                fragment,
                scSheetState,
                composeView
            )

        // Storing the observer fills this slot, which stops later runs from registering it again;
        // the registration is bound to the viewLifecycleOwner read in this run.
        val registeredObserver = composer.rememberedValue()
        if (registeredObserver == Composer.Empty) {
            val observer = ObserverAdapter(
                1,
                candidatePredicate
            )
            paymentSignal.observe(
                lifecycleOwner,
                observer
            )
            composer.updateRememberedValue(observer)
        }
    }
}
