/*
 * Provides the top-level composable content for four screens, picked by a variant code, with host
 * and payload cast separately in each branch. Variant 0 renders the menu items screen, and variant
 * 1 renders checkout with a Google Pay launcher that is remembered across recompositions. Variant
 * 2 renders the uppercase label of a home reorder tile, and any other code renders the address
 * confirmation screen from a dto and a state. Each branch first skips its body when the changed
 * word and the composer both allow it. Group starts and remembered-slot reads and writes must
 * happen in the same order on every pass so the composer can match them up.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import app.checkout.ui.ComposeLambdaWrapper3
import app.checkout.ui.GooglePayReadyHandler
import app.checkout.ui.GooglePayResultHandler
import app.location.AddressConfirmationScreen
import app.menu.screens.MenuItemsScreen
import app.constants.LoadState
import app.ui.callbacks2.ScreenActionLambda
import app.ui.common.ShownTrackingLambda
import app.ui.common.StateTrackingLambda
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment
import com.welriro.welriro.android.app.ui.location.models.AddressScreenDto
import com.welriro.welriro.android.app.ui.location.models.GetDeliveryAddressByLocationUiModel
import com.welriro.welriro.android.app.ui.menu.fragments.MenuItemsFragment
import app.home.HomeReorderTileUIModel
import app.home2.HomeViewModel
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2
import java.util.Locale
import menu.status
import androidx.lifecycle.lifecycleScope
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import androidx.activity.compose.rememberLauncherForActivityResult
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import androidx.compose.runtime.rememberUpdatedState

/** The address body's state (a raw State in the compiled code). */
private typealias State = androidx.compose.runtime.State<*>

/**
 * host and payload hold a different pair per variant: a menu fragment and a ComposeView, a
 * checkout fragment and a ComposeView, a home view model and a reorder tile, or an address dto and
 * a state.
 */
class ComposeContentLambda3(
    private val variant: Int,
    private val host: Any,
    private val payload: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Both conditions are needed to skip: changed = 2 with composer.skipping false
                // still draws the screen.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = AppColors.statusBar
                    (host as MenuItemsFragment).SetSystemBarsColor(color, false, composer, 566)
                    val fragment = host
                    // The overlay follows the menu load status on each pass and is visible only
                    // while the status is LOADING.
                    fragment.setOverlayVisible(fragment.viewModel.menuState.status == LoadState.LOADING)
                    val viewModel = fragment.viewModel
                    val activity = fragment.activity
                    // The cast requires the fragment's activity to be MainActivity; when that
                    // activity holds no Glide manager, one is obtained from the fragment's context
                    // for this pass only.
                    var requestManager = (activity as MainActivity).glideManager
                    if (requestManager == null) {
                        val context = fragment.requireContext()
                        requestManager = com.bumptech.glide.Glide.with(context)
                    }
                    MenuItemsScreen(
                        viewModel,
                        requestManager,
                        ScreenActionLambda(fragment, 2),
                        MenuItemClickLambda(fragment, payload as ComposeView),
                        StateTrackingLambda(fragment, 3),
                        ShownTrackingLambda(fragment, 2),
                        MenuDataLambda(fragment, 1),
                        composer,
                        72
                    )
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val color = AppColors.statusBar
                    (host as CheckoutFragment).SetSystemBarsColor(color, false, composer, 566)
                    val fragment = host
                    // Runs on every composition of this branch, setting the window to fit system
                    // windows before the checkout content is laid out.
                    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(fragment.requireActivity().window, true)
                    val placeOrderState = runtime.inComposition(composer) { rememberUpdatedState(fragment.viewModel.placeOrderState) }
                    // A new config is created on each pass; the launcher below is rebuilt only
                    // when composer.changed reports it as different from the stored one.
                    val config = GooglePayPaymentMethodLauncher.Config(GooglePayEnvironment.Production, "US", "Example Merchant", false)
                    val readyHandler = GooglePayReadyHandler(fragment)
                    val composeView = payload as ComposeView
                    val resultHandler = GooglePayResultHandler(fragment, composeView)
                    val composerImpl = composer
                    // Google Pay launcher, remembered per result handler and config
                    composerImpl.startReplaceGroup(2077737655)
                    // readyState is a State whose value rememberUpdatedState replaces with the
                    // newest readyHandler on each pass.
                    val readyState = runtime.inComposition(composerImpl) { rememberUpdatedState(readyHandler) }
                    val context = composerImpl.consume(LocalContext)
                    // The context and the lifecycle scope are read from the composition locals at
                    // this call site.
                    val lifecycleScope = composerImpl.consume(androidx.compose.ui.platform.LocalLifecycleOwner).lifecycleScope
                    val contract = GooglePayPaymentMethodLauncherContractV2()
                    composerImpl.startReplaceGroup(1847164751)
                    // The callback slot is refreshed when resultHandler is a different instance
                    // from the one stored or the slot is still empty; the stored value is built by
                    // O8.g0_2 from resultHandler and the ResultCallback onResult method.
                    val handlerChanged = composerImpl.changedInstance(resultHandler)
                    var onResult = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (handlerChanged || onResult == empty) {
                        val reference = O8.g0_2(
                            1,
                            resultHandler,
                            GooglePayPaymentMethodLauncher.ResultCallback::class.java,
                            "onResult",
                            "onResult(Lcom/stripe/android/googlepaylauncher/GooglePayPaymentMethodLauncher\$Result;)V",
                            0,
                            0
                        )
                        composerImpl.updateRememberedValue(reference)
                        onResult = reference
                    }
                    composerImpl.endReplaceGroup()
                    // The contract object is new on each pass, while the callback comes from the
                    // slot above and is cast to (Any?) -> Unit for the launcher call.
                    val activityLauncher = runtime.inComposition(composerImpl) { rememberLauncherForActivityResult(contract, onResult as (Any?) -> Unit) }
                    composerImpl.startReplaceGroup(1847166490)
                    val configChanged = composerImpl.changed(config)
                    var rememberedLauncher = composerImpl.rememberedValue()
                    // Example: on first composition the slot holds Composer.Empty, so a launcher
                    // is built and stored; later passes with an unchanged config reuse the stored
                    // launcher.
                    if (configChanged || rememberedLauncher == empty) {
                        rememberedLauncher = O8.U_2(context, lifecycleScope, activityLauncher, config, O8.f0_2(readyState))
                        composerImpl.updateRememberedValue(rememberedLauncher)
                    }
                    val googlePayLauncher = rememberedLauncher as O8.U_2
                    // The inner group closes before the outer group opened for the launcher setup,
                    // mirroring the order in which they were started.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                    // The launcher, the place-order state and the ComposeView are handed together
                    // to the screen content inside ScreenContainer.
                    fragment.ScreenContainer(
                        composableLambda(composer, 1775082946, true, ComposeLambdaWrapper3(fragment, googlePayLauncher, placeOrderState, composeView)),
                        composer,
                        70
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val expectedAt = (payload as HomeReorderTileUIModel).order.expectedAt
                    val viewModel = host as HomeViewModel
                    val label: String
                    // Scheduled orders get the view-status label and all others get the reorder
                    // label; each path sits in its own replace group with its own key, so the two
                    // paths keep separate slots.
                    if (viewModel.dateTimeUtil.isScheduledOrder(expectedAt)) {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(-1960665121)
                        label = Ib.K_2.d0(composerImpl, R.string.label_view_status).uppercase(Locale.ROOT)
                        composerImpl.endReplaceGroup()
                    } else {
                        val composerImpl = composer
                        composerImpl.startReplaceGroup(1045139437)
                        label = Ib.K_2.d0(composerImpl, R.string.label_reorder).uppercase(Locale.ROOT)
                        composerImpl.endReplaceGroup()
                    }

                    val style = AppTypography.button
                    val lineHeight = AppTheme.dimens(composer).buttonLineHeight
                    // The button typography and the theme's letter spacing and line height are
                    // passed to P.G5_2.b together with the label.
                    P.G5_2.b(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        AppTheme.dimens(composer).buttonLetterSpacing,
                        null,
                        null,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        1572864,
                        64382
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // payload must be a State<*> whose value is a
                    // GetDeliveryAddressByLocationUiModel. Only its serverError flag is passed on;
                    // everything else comes from the dto.
                    val dto = host as AddressScreenDto
                    // Because the state's value is read during composition, a new lookup result
                    // re-runs this content.
                    AddressConfirmationScreen(
                        dto.onClickBack,
                        dto.address1,
                        dto.viewModel,
                        dto.onClickConfirm,
                        dto.defaultUserAddresses,
                        dto.addressTopBarColors,
                        dto.errorSnackbarHostState,
                        dto.confirmErrorSnackbarHostState,
                        dto.onClickRetry,
                        ((payload as State).value as GetDeliveryAddressByLocationUiModel).serverError,
                        dto.dynamicText,
                        composer,
                        33280,
                        0
                    )
                }
            }
        }

    }
}
