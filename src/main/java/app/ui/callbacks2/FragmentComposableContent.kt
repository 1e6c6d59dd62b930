/*
 * Runs one of six behaviours behind a single Function2, chosen by the kind given at construction.
 * Kinds 0 to 4 are composable bodies: the first argument must be a Composer and the second a
 * Number used as change flags, and each branch first checks whether its group can be skipped. The
 * object in state must match the kind: a LoyaltyFragment, a PointsCard, a Function0 that is also a
 * ClickHandler, a String or an EditVehicleFragment. Any other kind is the login submit action,
 * which takes an email and a password and reads a LoginFragment from state. Every branch returns
 * Unit.
 */
package app.ui.callbacks2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.ui.callbacks2.AnyState as State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import P.G5_2
import androidx.compose.material.ModalBottomSheetValue as I2_2
import P.V1_2
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.login.fragments.LoginFragment
import com.welriro.welriro.android.app.ui.loyalty.fragments.LoyaltyFragment
import com.welriro.welriro.android.app.ui.profile.fragments.EditVehicleFragment
import com.welriro.welriro.android.app.util.ImageUtilsKt
import com.welriro.welriro.android.app.util.isNetworkAvailable
import com.google.accompanist.systemuicontroller.AndroidSystemUiController
import com.google.accompanist.systemuicontroller.SystemUiControllerKt
import app.ui.callbacks2.ActivityResultHandler
import common.ClickHandler
import components.AnimationConfig
import components.Function0Holder
import icons.CustomIcon
import java.util.Locale
import login.LoginAction
import points.PointsCard
import screens.LoyaltyScreen
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import vehicle.VehicleComposables
import widgets.PointsComposables
import app.rewards.SemanticsTextSetter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import N0.c
import P.a
import P.b
import U.a
import U.f
import U.j
import androidx.compose.ui.layout.ContentScale

/** Fragment screen contents and the login submit action, chosen by [kind]. */
class FragmentComposableContent(
    val state: Any?,
    val kind: Int,
) : kotlin.Function2<Any?, Any?, Any?> {
    /**
     * A state or argument of the wrong type for the kind throws ClassCastException at that
     * branch's cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // The body is skipped only when the flags masked with 0xb equal 2 and the composer
                // is skipping; for example flags 2 and 6 both mask to 2, while 3 masks to 3, so
                // the body always runs.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The fragment's applySystemBarsColor is called on every pass that is not
                    // skipped, ahead of the navigation bar colour and the screen content.
                    val statusBarColor = o0.w_2.j
                    (state as LoyaltyFragment).applySystemBarsColor(statusBarColor, true, composer, 566)
                    // The $default variant of setNavigationBarColor is called on a system UI
                    // controller remembered through this composer, so the controller is not
                    // rebuilt on each recomposition.
                    AndroidSystemUiController.`setNavigationBarColor_Iv8Zu3U$default`(
                        SystemUiControllerKt.rememberSystemUiController(composer),
                        o0.w_2.f,
                        14,
                    )
                    // The sheet value starts as ModalBottomSheetValue.Hidden, and
                    // SheetStateAlwaysTrue answers true for every proposed value.
                    val sheetState = androidx.compose.material.b_2.c(
                        I2_2.Hidden,
                        null,
                        SheetStateAlwaysTrue,
                        true,
                        composer,
                        3462,
                        2,
                    )
                    val composerImpl = composer
                    // The cast to U.E_2 covers both the fresh and the remembered value, and only
                    // its b field is kept as the coroutine scope shared below.
                    val remembered = composerImpl.rememberedValue()
                    // Reuses the remembered coroutine scope or creates it on first composition
                    val coroutineScope = ((if (remembered === Composer.Empty) {
                        E.Y_2.e(U.V_2.j(composerImpl), composerImpl)
                    } else {
                        remembered
                    }) as U.E_2).b
                    val fragment = state
                    val rewardsViewModel = fragment.rewardsViewModel
                    val rewardsState = fragment.rewardsViewModel.rewardsState
                    // All these callbacks capture the same fragment; sheetAction and actionHandler
                    // also share scope and sheetState, so both act on the one sheet state passed
                    // to LoyaltyScreen.render.
                    val dispatchingLambda = DispatchingLambda(fragment, 0)
                    val loyaltyCallback = LoyaltyCallback(fragment, 0)
                    val scope = coroutineScope
                    val sheetAction = FragmentActionLambda2(fragment, scope, sheetState, 0)
                    val walletEnabled = fragment.walletEnabled
                    // The activity must be a MainActivity; when its glideManager is null,
                    // loyaltyContent is read from Glide.with on the fragment's context, and
                    // requireContext throws if the fragment is not attached.
                    val appContent = (fragment.activity as MainActivity).glideManager
                    val loyaltyContent = appContent?.loyaltyContent
                        ?: com.bumptech.glide.Glide.with(fragment.requireContext()).loyaltyContent
                    val actionHandler = LoyaltyActionHandler(fragment, sheetState, scope)
                    val eventCallback = LoyaltyEventCallback(fragment, 0)
                    val stateCallback = LoyaltyStateCallback(fragment, 0)
                    val loyaltyViewModel = fragment.loyaltyViewModel
                    val rewardsForLoadState = fragment.rewardsViewModel
                    // Both parts of statePair are cast to androidx.compose.runtime.State<*>. Any other type throws during
                    // composition.
                    val firstState = fragment.loyaltyViewModel.statePair.first as State
                    // Here State is this package's AnyState under an import alias, so both parts
                    // of statePair are cast to AnyState.
                    val secondState = fragment.loyaltyViewModel.statePair.second as State
                    val offersState = fragment.rewardsViewModel.offersState
                    val screenViewModel = fragment.loyaltyViewModel
                    val clickAction = ClickAction(fragment, 0)
                    val resultCallback = LoyaltyResultCallback(fragment, 0)
                    val resultHandler = ActivityResultHandler(fragment, 1)
                    val scrollState = fragment.scrollState
                    // rewardsViewModel and rewardsForLoadState both read the fragment's
                    // rewardsViewModel property, as loyaltyViewModel and screenViewModel both read
                    // loyaltyViewModel; each alias only feeds a separate parameter.
                    LoyaltyScreen.render(
                        rewardsViewModel.items,
                        rewardsState,
                        scrollState,
                        dispatchingLambda,
                        loyaltyCallback,
                        sheetAction,
                        walletEnabled,
                        loyaltyContent,
                        actionHandler,
                        eventCallback,
                        stateCallback,
                        loyaltyViewModel.loyaltyInfo,
                        rewardsForLoadState.loadState,
                        sheetState,
                        firstState,
                        secondState,
                        offersState,
                        screenViewModel,
                        clickAction,
                        resultCallback,
                        resultHandler,
                        composerImpl,
                        0,
                        16781312,
                        0,
                    )
                }
            }
            // Kind 1 expects a PointsCard and builds two nested layout nodes by hand, a Box and a
            // Column inside it, each opened with startReusableNode and closed by an endNode at the
            // end of the branch.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    val fillMaxSize = androidx.compose.foundation.layout.g_2.c
                    val clipped = dc.g_2.y(fillMaxSize, J.g_2.a(AppTheme.current(composer).spacingMedium))
                    val boxPolicy = E.v_2.e(Alignment.TopStart, false)
                    val composerImpl = composer
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = dc.k_2.Q(composer, clipped)
                    val nodeFactory = G0.o_2.b
                    // The applier type is checked once and the result reused for the Column, since
                    // both nodes go through the same composer; a composer whose applier is not an
                    // Applier throws before any node is started.
                    val hasValidApplier = composerImpl.applier is Applier<*>
                    // Box: card image, history link and the points column on top
                    if (!hasValidApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    // While inserting, a new node is created from nodeFactory; on later
                    // compositions the existing node is reused in place.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals, key hash and materialized modifier
                    // are written to the node in that order, each through its own setter from
                    // G0.o_2.
                    val setMeasurePolicy = G0.o_2.g
                    y0.c_2.x0(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = G0.o_2.f
                    y0.c_2.x0(composer, boxLocals, setLocals)
                    val setKeyHash = G0.o_2.j
                    // The key hash is applied only on insertion or when it differs from the
                    // remembered one, and storing it as the remembered value lets the next pass
                    // with the same hash skip the apply.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        composerImpl.updateRememberedValue(boxKeyHash); composerImpl.apply(boxKeyHash, setKeyHash)
                    }
                    val setModifier = G0.o_2.d
                    y0.c_2.x0(composer, boxModifier, setModifier)
                    val boxScope = androidx.compose.foundation.layout.c_2.a
                    val card = state as PointsCard
                    // The image is the first child of the Box and gets the card's imageUrl, the
                    // fillMaxSize modifier, ContentScale.Crop and the background_points_card
                    // drawable.
                    ImageUtilsKt.ImageWithShimmerAndPlaceholder(
                        card.imageUrl,
                        fillMaxSize,
                        ContentScale.Crop,
                        R.drawable.background_points_card,
                        composer,
                        432,
                        0,
                    )
                    val historyLabel = Ib.K_2.d0(composer, R.string.label_history)
                    val linkStyle = AppTypography.linkText
                    val historyModifier = boxScope.a(
                        androidx.compose.foundation.layout.f_2.f(modifier, AppTheme.current(composer).spacingLarge),
                        Alignment.TopEnd,
                    )
                    // A new ClickAction(card, 6) is built only when h(card) is true or K() yields
                    // Composer.Empty. Otherwise the stored one is reused.
                    composerImpl.startReplaceGroup(-1312181125)
                    // changed(card) is true when this card differs from the one recorded on the
                    // previous pass, so a different card gets a fresh ClickAction while the same
                    // card keeps its remembered one; the replace group keeps this slot apart from
                    // its siblings.
                    val cardChanged = composerImpl.changed(card)
                    var rememberedClick = composerImpl.rememberedValue()
                    if (cardChanged || rememberedClick === Composer.Empty) {
                        rememberedClick = ClickAction(card, 6)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val onHistoryClick = rememberedClick as kotlin.Function0<*>
                    composerImpl.endReplaceGroup()
                    // The history label takes a modifier built by passing historyModifier and the
                    // remembered onHistoryClick to androidx.compose.foundation.c_2.c, and is
                    // styled with linkStyle.
                    G5_2.b(
                        historyLabel,
                        androidx.compose.foundation.c_2.c(historyModifier, false, null, null, onHistoryClick, 7),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        linkStyle,
                        composer,
                        0,
                        1572864,
                        65532,
                    )
                    // The Column is aligned with Alignment.Center within the Box, while the history link
                    // uses Alignment.TopEnd.
                    val columnModifier = boxScope.a(modifier, Alignment.Center)
                    // The Column policy is built from Arrangement.Center and
                    // Alignment.CenterHorizontally, so points value, label and button are stacked
                    // around the centre.
                    val columnPolicy = E.E_2.a(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = dc.k_2.Q(composer, columnModifier)
                    // Column: points value, label and the button below
                    if (!hasValidApplier) {
                        A1.i_2.d0()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The Column reuses nodeFactory and the same four setters as the Box; only the
                    // policy, locals, key hash and modifier differ.
                    y0.c_2.x0(composer, columnPolicy, setMeasurePolicy)
                    y0.c_2.x0(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        composerImpl.updateRememberedValue(columnKeyHash); composerImpl.apply(columnKeyHash, setKeyHash)
                    }
                    y0.c_2.x0(composer, columnMaterialized, setModifier)
                    val pointsStyle = AppTypography.displayText
                    val pointsModifier = androidx.compose.foundation.layout.f_2.j(
                        modifier,
                        0.0f,
                        AppTheme.current(composer).spacingSmall,
                        0.0f,
                        0.0f,
                        13,
                    )
                    // card.pointsText is the first child of the Column, styled with displayText.
                    G5_2.b(
                        card.pointsText,
                        pointsModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        pointsStyle,
                        composer,
                        0,
                        1572864,
                        65532,
                    )
                    // Upper-casing with Locale.ROOT keeps the result independent of the device
                    // locale; under a Turkish default locale, for example, a lowercase i would
                    // otherwise become a dotted capital.
                    val availableLabel = Ib.K_2.d0(composer, R.string.points_available).uppercase(Locale.ROOT)
                    val captionStyle = AppTypography.captionText
                    G5_2.b(
                        availableLabel,
                        androidx.compose.foundation.layout.f_2.j(
                            modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            AppTheme.current(composer).spacingMedium,
                            7,
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        captionStyle,
                        composer,
                        0,
                        1572864,
                        65532,
                    )
                    // The button's content is a composableLambda over AnimationConfig(card, 3), so
                    // the same card feeds both the history click and the button;
                    // PointsComposables.buttonContent is passed beside it.
                    Ib.K_2.s(
                        androidx.compose.foundation.layout.g_2.d(modifier, AppTheme.current(composer).buttonHeight),
                        true,
                        AppTheme.current(composer).elevation,
                        AppColors.cardBackground,
                        0L,
                        0L,
                        null,
                        composableLambda(composer, -802542163, true, AnimationConfig(card, 3)),
                        PointsComposables.buttonContent,
                        composer,
                        113249328,
                        112,
                    )
                    // The first endNode closes the Column and the second the Box, matching the two
                    // startReusableNode calls; dropping either leaves the node tree unbalanced.
                    composerImpl.endNode()
                    composerImpl.endNode()
                }
            }
            // Kind 2 expects a Function0 in state that is also a ClickHandler; it is wrapped in
            // Function0Holder(4, ...) and remembered, and a new wrapper is made only when changed
            // reports a different callback instance.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(521815594)
                    val onClick = state as kotlin.Function0<*>
                    val clickChanged = composerImpl.changed(onClick)
                    var rememberedClick = composerImpl.rememberedValue()
                    if (clickChanged || rememberedClick === Composer.Empty) {
                        // The cast to ClickHandler throws when the callback is a plain Function0
                        // that does not implement ClickHandler.
                        rememberedClick = Function0Holder(4, onClick as ClickHandler)
                        composerImpl.updateRememberedValue(rememberedClick)
                    }
                    val action = rememberedClick as kotlin.Function0<*>
                    composerImpl.endReplaceGroup()
                    // The remembered wrapper, not the raw callback, is what V1_2.a receives along
                    // with CustomIcon.buttonIcon, so recompositions with the same callback pass
                    // the same wrapper instance.
                    V1_2.a(action, null, false, null, CustomIcon.buttonIcon, composerImpl, 24576, 14)
                }
            }
            // Kind 3 expects a String in state and passes it with the theme's medium font size,
            // normal letter spacing, medium line height, the primary text colour and a padded
            // semantics modifier.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val bodyStyle = AppTypography.bodyText
                    val fontSize = AppTheme.current(composer).fontSizeMedium
                    val letterSpacing = AppTheme.current(composer).letterSpacingNormal
                    val lineHeight = AppTheme.current(composer).lineHeightMedium
                    val color = AppColors.textPrimary
                    val padded = androidx.compose.foundation.layout.f_2.f(Modifier, AppTheme.current(composer).spacingMedium)
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(-1188771135)
                    val text = state as String
                    // A new SemanticsTextSetter(text, 1) replaces the remembered one only when the
                    // text changes; for example recomposing with "Hello" twice keeps the first
                    // setter, while switching to "Bye" builds a new one.
                    val textChanged = composerImpl.changed(text)
                    var rememberedSemantics = composerImpl.rememberedValue()
                    if (textChanged || rememberedSemantics === Composer.Empty) {
                        rememberedSemantics = SemanticsTextSetter(text, 1)
                        composerImpl.updateRememberedValue(rememberedSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semantics = rememberedSemantics as Function1<N0.j_2, Unit>
                    composerImpl.endReplaceGroup()
                    // The remembered setter and the padded modifier are passed to N0.l.b, whose
                    // result becomes the text's modifier.
                    val semanticsModifier = N0.l.b(padded, false, semantics)
                    val textAlign = a1.i_2(3)
                    // state itself is passed as the text, the same value that keyed the semantics
                    // setter above.
                    G5_2.b(
                        state,
                        semanticsModifier,
                        color,
                        fontSize,
                        null,
                        null,
                        null,
                        letterSpacing,
                        null,
                        textAlign,
                        lineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        bodyStyle,
                        composerImpl,
                        384,
                        1572864,
                        63856,
                    )
                }
            }
            // Kind 4 expects an EditVehicleFragment and hands VehicleComposables.content to its
            // composeContent, with no other setup.
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = VehicleComposables.content
                    (state as EditVehicleFragment).composeContent(content, composer, 6)
                }
            }
            else -> {
                // Any kind above 4, or below 0, is the login submit action: p1 is the email, p2
                // the password, and state must be a LoginFragment.
                val email = p1 as String
                val password = p2 as String
                val fragment = state as LoginFragment
                val context = fragment.requireContext()
                // Without a network the view model's onNoInternetCallback runs instead, loading is
                // left untouched and no coroutine starts.
                if (fragment.isNetworkAvailable(context)) {
                    val viewModel = fragment.viewModel
                    // loading is set to true before the launch, so the flag is already on when
                    // LoginAction begins; this method never sets it back to false.
                    viewModel.loading.value = true
                    // LoginAction runs in viewModelScope, so it is tied to the view model's
                    // lifetime rather than the fragment's and is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch(block = LoginAction(viewModel, email, password, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    fragment.viewModel.onNoInternetCallback.invoke()
                }
            }
        }
        // All branches end here, so callers get Unit even after a skip.
        return Unit
    }
}
