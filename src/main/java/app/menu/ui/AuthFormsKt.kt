/*
 * Collects top-level UI and helper functions for the menu builder, sign-up, payment-card and
 * dialog screens, plus standalone utilities: duration parsing and encoding, carry-less polynomial
 * arithmetic over GF(2), certificate lists, font-family XML and Lottie loading. On the menu path,
 * MenuBuilderScreen leads to MenuBuilderBody, which emits per-section content,
 * SelectionHintSection and SpecialInstructionSection. MenuItemRow builds its price line with
 * buildPriceText, which relies on isPriceShown, and may host YesNoChoice. The zip, card number,
 * CVV and expiry inputs all go through ValidatedTextField, which enforces their maximum lengths
 * and shows their errors. parseIsoDuration builds on parseLongSafe, toDurationClamped and
 * toDurationFromUnit; gfMultiply and gcd build on floorLog2; parseFontFamily builds on
 * loadBase64Arrays and skipXmlElement.
 */
@file:JvmName("AuthFormsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.menu.ui

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import A.G_2
import A.y_2
import A0.C_2
import E.P0_2
import E.Y_2
import E.v_2
import kotlinx.coroutines.CoroutineScope as H_2
import Ib.K_2
import P.G5_2
import P.b5_2
import androidx.compose.runtime.MutableState as m0_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.State as p1_2
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer as s_2
import androidx.compose.runtime.mutableStateOf
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import com.welriro.welriro.android.app.R
import comparators.CodeComparator
import comparators.IdComparator
import comparators.IngredientIdComparator
import comparators.SelectionComparator
import components.CaloriesTextRecompose
import components.CaptionTextRecompose
import components.CustomizedLabelRecompose
import components.FormFieldRecompose
import components.MeasuredHeightUpdater
import components.NoSelectionHandler
import components.PlaceholderContent
import components.ScrollIntoViewOnFocus
import components.SpecialInstructionRecompose
import components.TextChangeHandler
import components.UppercaseLabelRecompose
import components.YesNoChoiceRecompose
import components.YesSelectionHandler
import forms.FormFieldState
import handlers.BadgeSemantics
import handlers.FocusClearingAction
import hints.TextFieldHint
import models.CustomizationSection
import models.Ingredient
import app.dimens.AppColors
import app.dimens.AppTypography
import app.dimens.AppThemeDimens as Dimensions
import viewmodels.SaladBuilderViewModel
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.Marker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.maps.android.compose.MapNode
import com.google.maps.android.compose.MarkerNode
import dynamictext.DynamicTexts
import dynamictext.PaymentTexts
import form.FormController
import formfield.FieldIdentifier
import formtheme.FormTheme
import formui.FormFieldItem
import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import menumodel.ItemListUiState
import menumodel.MenuItemUiState
import menumodel.MenuSectionUiState
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import payment.CardNumberState
import selection.SelectedItemsList
import sheet.SheetActions
import sheetmodel.DiscountInfo
import sheetmodel.SheetUiModel
import app.dimens.AppTheme
import transformation.CardNumberTransformation
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import codec.EncodedCertificate
import components.CvvViewModel
import components.InfoHeader
import components.ownerOf
import dialog.DialogHost
import dialog.DialogOptions
import fields.ControllerTextField
import fields.EmailController
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.text.ParseException
import java.util.LinkedList
import java.util.UUID
import kotlin.math.max
import kotlin.math.min
import model.InfoUiModel
import node.UiNode
import signup.SignUpState
import state.DefaultBuyNowPayLaterState
import theme.BodyStyle
import theme.FootnoteStyle
import theme.NoticeStyle
import theme.OptionStyle
import theme.PrimaryTextColor
import theme.TitleStyle
import app.dimens.AppTheme.dimens
import androidx.compose.ui.platform.LocalTextInputService
import C.e1_2
import Fa.t_2
import Ia.d3_2
import Ia.v2_2
import Ia.w1_2
import P.X1_2
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.util.Base64
import android.util.Xml
import b9.N_2
import b9.O_2
import java.util.ArrayList
import java.util.Collections
import o0.w_2
import org.xmlpull.v1.XmlPullParserException
import app.ui.compose4.CurrentExpiryDate
import app.ui.compose4.Divider
import addpayment.ExpiryDateVisualTransformation
import app.ui.lambdas2.SemanticsLambda2
import app.ui.state.ComposeNodeFactory
import app.flow.ext.SwipeDragCallback
import kotlin.collections.first
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import actions.InvokeAction
import android.os.Build
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.lambdas2.AddIngredientsNavigation
import builder.AddItemClick
import builder.AnimatedFadeBody
import builder.AnimatedFadeContentRestart
import builder.BackPressHandler
import builder.ConfirmSheetStateChange
import builder.Detail
import builder.EditItemClick
import builder.ErrorEventHandler
import builder.ItemPriceText
import builder.ItemRowSemantics
import builder.ItemSemantics
import builder.MenuBuilderBodyRestart
import builder.MenuBuilderContent
import builder.MenuBuilderScreenRestart
import builder.MenuBuilderSheetContent
import builder.MenuItemRowRestart
import builder.MultiActionLambda
import app.ui.lambdas2.NavigationAction
import builder.QuantityChange
import builder.SectionChangeAction
import builder.SectionItemAction
import builder.SectionSelectAction
import builder.SelectedBadgeContent
import builder.ShowBottomSheet
import builder.ShowErrorSheet
import app.ui.callbacks3.CallbackDispatcher
import app.cart3.CartItemUIModel
import com.welriro.welriro.android.app.util.ImageUtilsKt
import components.ContentAddType
import components.SelectionLabel
import components.selectionLabel
import controls.QuantityStepper
import handlers.ItemAddAction
import model.ErrorDialogEvent
import model.ErrorDialogType
import menu.ItemControlType
import menu.MenuBuilderUiModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import pricing.ServerErrorDataModel
import app.dynamictext.AllDynamicTexts
import app.cart5.MenuViewModel
import app.welriro.functions.ComposeLambdaWrapper
import kotlin.collections.asList
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import common.ErrorText
import textfield.AppTextField
import android.annotation.SuppressLint
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import callbacks.IngredientSwapCallback
import callbacks.SwapClickCallback
import com.google.accompanist.insets.ProvideWindowInsets
import ingredients.IngredientActions
import kotlinx.coroutines.launch
import app.ui.lambdas2.CartScreenContent
import app.ui.lambdas2.CheckoutActionLambda
import app.ui.lambdas2.DiscardSheetAction
import app.ui.lambdas2.DispatchLambda
import app.ui.lambdas2.DragOffsetLambda
import app.ui.lambdas2.InfoIconContent
import app.ui.lambdas2.LabelSemantics
import app.ui.lambdas2.MenuFragmentLambda
import app.ui.lambdas2.MenuItemBinder
import app.ui.lambdas2.MultiCaseHandler
import app.ui.lambdas2.RemoveItemAction
import app.ui.lambdas2.ResetStateCoroutine
import app.ui.lambdas2.SwitchFunction1
import app.ui.lambdas2.ToggleSwapAction
import paymentmethod.DefaultPaymentMethod
import paymentmethod.NoPaymentMethod
import payment.cards.PaymentMethodParcelable
import paymentmethod.SavedPaymentMethod
import app.payment.model2.EmptyResult
import paymentresponse.PaymentMethodFound
import paymentresponse.PaymentResponse
import androidx.compose.foundation.lazy.LazyListState as J_2
import actions.ActionColors
import android.graphics.BitmapFactory
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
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
import P.b
import P0.b
import P0.d
import U.O
import U.a
import U.end
import U.f
import U.h
import U.m
import U.n
import U.s
import K.a
import a.b
import U.z
import U.d
import b7.s
import m0.f
import m0.b
import s3.d
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontRequest
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.foundation.focusable
import androidx.compose.ui.layout.onSizeChanged

/**
 * Composes the special-instructions block: a row node with a title and a live character count,
 * then a text field emitted after that row. The text lives in a state remembered by this call and
 * seeded once from specialInstructionText, so a later value of that argument does not replace what
 * the user typed. Every edit goes through TextChangeHandler. The field's measured height is kept
 * in a second remembered state, which ScrollIntoViewOnFocus receives together with scrollState and
 * showInteractionUI.
 */
fun SpecialInstructionSection(
    specialInstructionText: String,
    placeholder: TextFieldHint,
    onTextChange: (String) -> Unit,
    scrollState: ScrollState,
    showInteractionUI: Boolean,
    composer: o_2,
    changed: Int
) {
    val composer2 = composer as s_2
    composer2.startRestartGroup(1208672943)
    // The coroutine scope holder sits in the first slot of this group. On the first composition
    // the slot holds Composer.Empty, so Y_2.e builds the holder; later passes reuse it, and the
    // scope handed to the focus handler stays the same across recompositions.
    val rememberedScope = composer2.rememberedValue()
    val empty = Composer.Empty
    val coroutineScope: H_2 =
        ((if (rememberedScope == empty) Y_2.e(U.V_2.j(composer2), composer2) else rememberedScope) as U.E_2).b
    composer2.startReplaceGroup(1814450090)
    var textSlot = composer2.rememberedValue()
    val policy = structuralEqualityPolicy()
    // Seeded only when the slot is empty, that is on first composition. specialInstructionText is
    // not a key here, so a new argument value is ignored after that.
    if (textSlot == empty) {
        textSlot = mutableStateOf(specialInstructionText, policy)
        composer2.updateRememberedValue(textSlot)
    }
    val textState1 = textSlot as m0_2
    composer2.endReplaceGroup()
    // The counter and the field both show the value from textState1.z(). The value from
    // textState1.d() is what the change handler below is built with, and a change in it rebuilds
    // that handler.
    val text = textState1.z() as String
    val setText = textState1.d()
    composer2.startReplaceGroup(1814452950)
    var heightSlot = composer2.rememberedValue()
    // Starts at 0 until the field is measured. MeasuredHeightUpdater receives this state and is
    // attached through onSizeChanged, so a focus event that arrives before the first layout sees
    // 0.
    if (heightSlot == empty) {
        heightSlot = mutableStateOf(0.0f, policy)
        composer2.updateRememberedValue(heightSlot)
    }
    val fieldHeight = heightSlot as m0_2
    composer2.endReplaceGroup()
    val modifierCompanion = Modifier
    // Full width, sectionBackground on a rectangle, then horizontalPadding at both sides plus the
    // section's top and bottom paddings. This modifier belongs to the title row only, not to the
    // field below it.
    val sectionModifier = androidx.compose.foundation.a_2.b(
        androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f),
        AppColors.sectionBackground,
        RectangleShape
    )
    val topPadding = Dimensions.current(composer2).sectionTopPadding
    val paddedModifier = androidx.compose.foundation.layout.f_2.i(
        sectionModifier,
        Dimensions.current(composer2).horizontalPadding,
        topPadding,
        Dimensions.current(composer2).horizontalPadding,
        Dimensions.current(composer2).sectionBottomPadding
    )
    val rowPolicy = P0_2.b(Arrangement.Start, Alignment.Top, composer2, 0)
    val compositeKey = composer2.compoundKeyHash
    val localMap = composer2.currentCompositionLocalMap
    val materialized = dc.k_2.Q(composer2, paddedModifier)
    val nodeFactory = G0.o_2.b
    // Before emitting the node, the composer's applier is checked to be an Applier; otherwise
    // A1.i_2.d0 is called.
    if (composer2.applier !is Applier<*>) {
        A1.i_2.d0()
    }
    // The row node is created when inserting and reused otherwise. Its measure policy, composition
    // locals and materialized modifier are then written onto it. The compound key hash is written
    // only when inserting or when it differs from the remembered one, so steady recompositions
    // skip that write. The same sequence recurs for every node emitted in this file.
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    y0.c_2.x0(composer2, rowPolicy, G0.o_2.g)
    y0.c_2.x0(composer2, localMap, G0.o_2.f)
    val setCompositeHash = G0.o_2.j
    if (composer2.inserting || composer2.rememberedValue() != compositeKey) {
        G_2.q(compositeKey, composer2, compositeKey, setCompositeHash)
    }
    y0.c_2.x0(composer2, materialized, G0.o_2.d)
    val title = K_2.d0(composer2, R.string.special_instruction_section_title)
    val titleStyle = AppTypography.sectionTitle
    // The weight is the fixed value 1.0, so this branch is never taken.
    if (!(1.0f > 0.0)) {
        val message = y_2.e("invalid weight ", 1.0f, "; must be greater than zero")
        throw IllegalArgumentException(message.toString())
    }
    // With weight 1 and fill set to true, the title takes all the width the counter does not need,
    // which leaves the counter at the end of the row.
    val weighted: Modifier = LayoutWeightElement(K_2.A(1.0f, Float.MAX_VALUE), true)
    val centerVertically = Alignment.CenterVertically
    G5_2.b(
        title, weighted.then(VerticalAlignElement(centerVertically)), 0L, 0L, null, null, null, 0L, null, null, 0L,
        0, false, 0, 0, null, titleStyle, composer2, 0, 1572864, 65532
    )
    // The count is recomputed from the remembered text on each pass, so it follows every
    // keystroke. Only the length is formatted here: with 12 characters typed, the format receives
    // 12. This code enforces no limit.
    val countText = String.format(K_2.d0(composer2, R.string.special_instruction_cnt_format), text.length)
    val captionStyle = AppTypography.caption
    val countAlign = VerticalAlignElement(centerVertically)
    val textColor = AppColors.primaryText
    G5_2.b(
        countText, countAlign, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        captionStyle, composer2, 384, 1572864, 65528
    )
    // Closes the title row. The field below is emitted as a sibling of that row inside whatever
    // layout the caller provides.
    composer2.endNode()
    val focusManager = composer2.consume(LocalFocusManager) as androidx.compose.ui.focus.FocusManager
    val inputStyle = AppTypography.body
    // The field is full width, with horizontalPadding at the sides and smallSpacing vertically,
    // and a fixed inputHeight. A focus listener is then added, built from ScrollIntoViewOnFocus
    // with the remembered scope, scrollState and measured height. The listener is rebuilt on every
    // pass, so it always carries the current showInteractionUI.
    val fieldModifier = androidx.compose.foundation.layout.g_2.d(
        androidx.compose.foundation.layout.f_2.g(
            androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f),
            Dimensions.current(composer2).horizontalPadding,
            Dimensions.current(composer2).smallSpacing
        ),
        Dimensions.current(composer2).inputHeight
    ).onFocusEvent(
        ScrollIntoViewOnFocus(showInteractionUI, coroutineScope as kotlinx.coroutines.CoroutineScope, scrollState, fieldHeight)
    )
    composer2.startReplaceGroup(1814515203)
    var measuredSlot = composer2.rememberedValue()
    // Created once and reused, because its only input is the remembered height state, whose
    // identity never changes.
    if (measuredSlot == empty) {
        measuredSlot = MeasuredHeightUpdater(fieldHeight, 0)
        composer2.updateRememberedValue(measuredSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onMeasured = measuredSlot as (Any?) -> Unit
    composer2.endReplaceGroup()
    val measuredModifier = fieldModifier.onSizeChanged(onMeasured)
    val shape = J.g_2.a(Dimensions.current(composer2).horizontalPadding)
    val colors = b5_2.g(
        textColor, 0L, ResourceColors.fromId(composer2, R.color.gray_200), 0L, 0L, 0L, composer2, 2097086
    )
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    // The keyboard's Done action is bound to FocusClearingAction, built from the focus manager
    // consumed just above.
    val keyboardActions = KeyboardActions(onDone = FocusClearingAction(focusManager, 3))
    composer2.startReplaceGroup(1814487504)
    // The handler is rebuilt when setText changes, or when onTextChange may have changed. Bits
    // 0x380 of changed describe onTextChange: 256 means it is known to differ, and 0 (uncertain)
    // makes composer2.changed compare it. Without this, a new callback from the parent would be
    // ignored and edits would keep reaching the old one.
    val invalid = composer2.changed(setText) or
        (((changed and 0x380) xor 0x180) > 256 && composer2.changed(onTextChange) || (changed and 0x180) == 256)
    var changeSlot = composer2.rememberedValue()
    if (invalid || changeSlot == empty) {
        changeSlot = TextChangeHandler(setText, onTextChange, 0)
        composer2.updateRememberedValue(changeSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val onValueChange = changeSlot as (Any?) -> Unit
    composer2.endReplaceGroup()
    // D3.s_2.b receives the remembered text, the change handler, the measured modifier,
    // inputStyle, a placeholder slot built from placeholder, the keyboard options and actions, the
    // shape and the colours.
    D3.s_2.b(
        text, onValueChange, measuredModifier, false, false, inputStyle, null,
        composableLambda(composer2, -1342579465, true, PlaceholderContent(placeholder, 0)), null, null,
        false, null, keyboardOptions, keyboardActions, false, 0, null, shape, colors, 0.0f, 0.0f, composer2,
        12779520, 0, 0, 1691480
    )
    // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise
    // SpecialInstructionRecompose, which holds every argument and changed, is assigned to scope.d.
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = SpecialInstructionRecompose(
            specialInstructionText, placeholder, onTextChange, scrollState, showInteractionUI, changed
        )
    }
}

/**
 * Shows the string held in labelState upper-cased, in header style, with horizontalPadding at both
 * sides and mediumSpacing below. The cast to String throws ClassCastException if the state holds
 * any other type.
 */
fun UppercaseLabel(
    labelState: m0_2,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(-957094438)
    // labelState is the only parameter and lives in bits 0xe of changed. When the caller leaves
    // those bits at 0 (uncertain), the composer compares the state object: 4 marks it different, 2
    // the same. The body is skipped only when the result is 2, the force bit is clear and the
    // composer allows skipping. For example, changed 0 with the same state object gives dirty 2
    // and a skip. New text still shows, because reading labelState.value inside this group makes a
    // value change invalidate the scope on its own.
    val dirty = if ((changed and 0xe) == 0) ((if (composer1.changed(labelState)) 4 else 2) or changed) else changed
    if ((dirty and 0xb) == 2 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val uppercaseText = (labelState.value as String).uppercase()
        val headerStyle = AppTypography.header
        val textHorizontalPadding = androidx.compose.foundation.layout.f_2.j(
            Modifier,
            Dimensions.current(composer1).horizontalPadding,
            0.0f,
            Dimensions.current(composer1).horizontalPadding,
            Dimensions.current(composer1).mediumSpacing,
            2
        )
        val lineHeight = Dimensions.current(composer1).headerLineHeight
        G5_2.b(
            uppercaseText, textHorizontalPadding, AppColors.primaryText, 0L, null, null, null, 0L, null, null,
            lineHeight, 0, false, 0, 0, null, headerStyle, composer1, 384, 1572864, 64504
        )
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = UppercaseLabelRecompose(labelState, changed)
    }
}

/**
 * A row with a yes button, smallSpacing, then a no button. The chosen label is held in a
 * remembered state that isYes seeds on first composition only. YesSelectionHandler and
 * NoSelectionHandler, tagged 1 and 0, are each built from onSelect and that same state.
 */
fun YesNoChoice(
    modifier: Modifier,
    isYes: Boolean,
    onSelect: C_2,
    composer: o_2,
    changed: Int
) {
    val composer2 = composer as s_2
    composer2.startRestartGroup(239180980)
    // Three parameters with three bits each: modifier in 0xe, isYes in 0x70 and onSelect in 0x380.
    // A slot the caller leaves uncertain is filled by comparing with the previous value; the
    // larger code (4, 32 or 256) means changed. The body is skipped only when dirty masked with
    // 0x2db equals 146, which is 2 + 16 + 128: every parameter unchanged and no force bit set.
    var dirty = if ((changed and 0xe) == 0) ((if (composer2.changed(modifier)) 4 else 2) or changed) else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer2.changed(isYes)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer2.changedInstance(onSelect)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val centerVertically = Alignment.CenterVertically
        val rowPolicy = P0_2.b(Arrangement.Start, centerVertically, composer2, 48)
        val compositeKey = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val materialized = dc.k_2.Q(composer2, modifier)
        val nodeFactory = G0.o_2.b
        if (composer2.applier !is Applier<*>) {
            A1.i_2.d0()
        }
        composer2.startReusableNode()
        if (composer2.inserting) {
            composer2.createNode(nodeFactory)
        } else {
            composer2.useNode()
        }
        y0.c_2.x0(composer2, rowPolicy, G0.o_2.g)
        y0.c_2.x0(composer2, localMap, G0.o_2.f)
        val setCompositeHash = G0.o_2.j
        if (composer2.inserting || composer2.rememberedValue() != compositeKey) {
            G_2.q(compositeKey, composer2, compositeKey, setCompositeHash)
        }
        y0.c_2.x0(composer2, materialized, G0.o_2.d)
        // Resolved on every pass but used only to seed the remembered state below, so flipping
        // isYes later does not move the selection.
        val selectedLabel = K_2.d0(composer2, if (isYes) R.string.yes else R.string.no)
        composer2.startReplaceGroup(-1193119658)
        var labelSlot = composer2.rememberedValue()
        val empty = Composer.Empty
        if (labelSlot == empty) {
            labelSlot = mutableStateOf(selectedLabel, structuralEqualityPolicy())
            composer2.updateRememberedValue(labelSlot)
        }
        val choiceState: p1_2 = labelSlot as m0_2
        composer2.endReplaceGroup()
        val yesText = K_2.d0(composer2, R.string.yes)
        val yesSelected = choiceState.value as String
        composer2.startReplaceGroup(-1193116095)
        // Both handlers are rebuilt only when onSelect's bits equal 256, the known-changed code.
        // An uncertain slot has already been compared and folded into dirty above, so this one
        // test covers both cases.
        val callbackBits = dirty and 0x380
        val yesInvalid = callbackBits == 256
        var yesSlot = composer2.rememberedValue()
        if (yesInvalid || yesSlot == empty) {
            yesSlot = YesSelectionHandler(1, onSelect, choiceState)
            composer2.updateRememberedValue(yesSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onYes = yesSlot as (Any?) -> Unit
        composer2.endReplaceGroup()
        // Each button receives its own label and the currently chosen label, both read from the
        // same state, so the two calls see the same selection within one pass.
        ExclusiveYesNoButton(yesText, yesSelected, onYes, composer2, 0)
        ld.a_2.t(composer2, androidx.compose.foundation.layout.g_2.o(Modifier, Dimensions.current(composer2).smallSpacing))
        val noText = K_2.d0(composer2, R.string.no)
        val noSelected = choiceState.value as String
        composer2.startReplaceGroup(-1193108895)
        val noInvalid = callbackBits == 256
        var noSlot = composer2.rememberedValue()
        if (noInvalid || noSlot == empty) {
            noSlot = NoSelectionHandler(0, onSelect, choiceState)
            composer2.updateRememberedValue(noSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onNo = noSlot as (Any?) -> Unit
        composer2.endReplaceGroup()
        ExclusiveYesNoButton(noText, noSelected, onNo, composer2, 0)
        composer2.endNode()
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = YesNoChoiceRecompose(modifier, isYes, onSelect, changed)
    }
}

/**
 * Decides whether the salad differs from its starting point and writes the answer into
 * viewModel.isCustomized during composition. While the answer is true, it draws an upper-cased
 * badge. There is no dirty check, so every rerun through CustomizedLabelRecompose repeats the
 * whole comparison.
 */
fun Row(
    viewModel: SaladBuilderViewModel,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(2028968479)
    val context = composer1.consume(LocalContext) as Context
    // The ingredients section is found by comparing section titles with the localised string. If
    // no title matches, ingredients is null and the code and quantity checks below are skipped.
    val ingredientsSection = viewModel.currentState().sections.firstOrNull {
        it.title == context.getString(R.string.your_ingredients_section_title)
    }
    val ingredients = ingredientsSection?.groups?.firstOrNull()?.ingredients
    // The salad counts as customized when its ingredients, quantities or add-ons differ from the initial ones
    val customized = run {
        if (ingredients != null) {
            val currentCodes = ArrayList<Any?>()
            val initialCodes = ArrayList<Any?>()
            // Initial codes come from the second member of each initialSelections pair; current
            // codes come from the first group's ingredients. Both lists are sorted with their
            // comparators, so order on screen does not matter. For example, initial [kale, corn]
            // and current [corn, kale] are equal after sorting, while adding a third code makes
            // them differ and returns true.
            for (selection in viewModel.initialSelections) {
                initialCodes.add(selection.second)
            }
            for (ingredient in ingredients) {
                currentCodes.add(ingredient.code)
            }
            if (initialCodes.size > 1) {
                initialCodes.sortWith(SelectionComparator(3))
            }
            if (currentCodes.size > 1) {
                currentCodes.sortWith(CodeComparator(1))
            }
            if (initialCodes != currentCodes) {
                return@run true
            }
            // The same set of codes still counts as customized if any ingredient has a quantity
            // above 1, for example a double portion at 2.
            for (ingredient in ingredients) {
                if (ingredient.quantity.value > 1) {
                    return@run true
                }
            }
        }
        // Second check: the ingredient ids of each collected section's first group, sorted and
        // compared with viewModel.initialIngredientIds. groups!! and firstOrNull()!! throw
        // NullPointerException when such a section has no groups or an empty first group.
        val currentIds = ArrayList<Any?>()
        val sectionsWithChoices = ArrayList<CustomizationSection>()
        for (section in viewModel.currentState().sections) {
            val choices = section.choices
            if (choices != null && choices.size > 1 || choices != null && choices.size <= 1) {
                sectionsWithChoices.add(section)
            }
        }
        for (section in sectionsWithChoices) {
            for (ingredient in section.groups!!.firstOrNull()!!.ingredients) {
                currentIds.add(ingredient.id)
            }
        }
        val initialIds = viewModel.initialIngredientIds
        // Sorts the view model's own list in place, so initialIngredientIds stays sorted after the
        // first pass.
        if (initialIds.size > 1) {
            initialIds.sortWith(IdComparator(3))
        }
        if (currentIds.size > 1) {
            currentIds.sortWith(IngredientIdComparator(2))
        }
        // When the ids are equal, the salad is still customized if any section flagged
        // countsTowardCustomization has a selectedCount above 0. Only when none has does the
        // result become false. Differing ids return true directly.
        if (initialIds == currentIds) {
            val countedSections = ArrayList<CustomizationSection>()
            for (section in viewModel.currentState().sections) {
                if (section.countsTowardCustomization) {
                    countedSections.add(section)
                }
            }
            for (section in countedSections) {
                if (SaladBuilderViewModel.selectedCount(section) > 0) {
                    return@run true
                }
            }
            return@run false
        }
        true
    }
    // The assignment runs during composition on every pass, so anything reading isCustomized sees
    // the result of the latest evaluation.
    val customizedState = viewModel.isCustomized
    customizedState.value = customized
    if (customizedState.value) {
        val modifierCompanion = Modifier
        val boxPolicy = v_2.e(Alignment.TopStart, false)
        val compositeKey = composer1.compoundKeyHash
        val localMap = composer1.currentCompositionLocalMap
        val materialized = dc.k_2.Q(composer1, modifierCompanion)
        val nodeFactory = G0.o_2.b
        if (composer1.applier !is Applier<*>) {
            A1.i_2.d0()
        }
        composer1.startReusableNode()
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        y0.c_2.x0(composer1, boxPolicy, G0.o_2.g)
        y0.c_2.x0(composer1, localMap, G0.o_2.f)
        val setCompositeHash = G0.o_2.j
        if (composer1.inserting || composer1.rememberedValue() != compositeKey) {
            G_2.q(compositeKey, composer1, compositeKey, setCompositeHash)
        }
        y0.c_2.x0(composer1, materialized, G0.o_2.d)
        // The label is upper-cased after lookup. The badge gets a badgeBackground fill on a shape
        // built from badgeCorner, a border of borderWidth in primaryText, mediumSpacing and
        // badgeCorner padding, and BadgeSemantics built from the context.
        val label = K_2.d0(composer1, R.string.label_your_way_salad_builder).uppercase()
        val badgeStyle = AppTypography.badge
        val fontSize = Dimensions.current(composer1).badgeFontSize
        val background = androidx.compose.foundation.a_2.b(
            modifierCompanion,
            AppColors.badgeBackground,
            J.g_2.a(Dimensions.current(composer1).badgeCorner)
        )
        val borderWidth = Dimensions.current(composer1).borderWidth
        val borderColor = AppColors.primaryText
        G5_2.b(
            label,
            N0.l.b(
                androidx.compose.foundation.layout.f_2.g(
                    Y5.f_2.o(background, borderWidth, borderColor, J.g_2.a(Dimensions.current(composer1).badgeCorner)),
                    Dimensions.current(composer1).mediumSpacing,
                    Dimensions.current(composer1).badgeCorner
                ),
                false,
                BadgeSemantics(context, 1)
            ),
            borderColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
            composer1, 384, 1572864, 65520
        )
        composer1.endNode()
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = CustomizedLabelRecompose(changed, 0, viewModel)
    }
}

/**
 * Forwards to ValidatedTextField with the zip code label, its error string and a maxLength of 5,
 * so any edit that would make the text longer than five characters is rejected.
 */
fun ZipCodeField(
    state: FormFieldState,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    modifier: Modifier,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(-2060541604)
    var dirty = if ((changed and 0xe) == 0) ((if (composer1.changed(state)) 4 else 2) or changed) else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer1.changed(keyboardOptions)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer1.changed(keyboardActions)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer1.changed(modifier)) 2048 else 1024)
    }
    // Four parameters. 1170 is 2 + 16 + 128 + 1024, the unchanged code of each, so the field is
    // skipped only when state, options, actions and modifier all compare equal and recomposition
    // is not forced.
    if ((dirty and 0x16db) == 1170 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val stringRes = K_2.d0(composer1, R.string.label_zip_code)
        // ValidatedTextField takes the label as its second parameter, so keyboardOptions,
        // keyboardActions and modifier each move up one slot. Shifting dirty left by 3 moves their
        // 3-bit groups with them, while state keeps bits 0xe. 0xc00000 fills the slot of
        // maxLength, the eighth parameter, and the trailing 64 sets bit 6 of the defaults mask so
        // visualTransformation falls back to its default.
        val shifted = dirty shl 3
        ValidatedTextField(
            state, stringRes, keyboardOptions, keyboardActions, modifier,
            R.string.label_add_payment_error_zip_code, null, 5, composer1,
            0xc00000 or (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000), 64
        )
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = FormFieldRecompose(state, keyboardOptions, keyboardActions, modifier, changed, 2)
    }
}

/**
 * Formats ingredient.calories with cal_format. A bullet separator is appended when hasDetails is
 * true for includeDetails and hideSeparator is false. There is no skip check, so the text is
 * rebuilt on every recomposition that reaches this call.
 */
fun CaloriesText(
    ingredient: Ingredient,
    includeDetails: Boolean,
    hideSeparator: Boolean,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(-676128307)
    val text = String.format(K_2.d0(composer1, R.string.cal_format), ingredient.calories) +
        (if (hasDetails(ingredient, includeDetails) && !hideSeparator) " \u2022 " else "")
    val caloriesStyle = AppTypography.calories
    G5_2.b(
        text, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        caloriesStyle, composer1, 384, 1572864, 65530
    )
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = CaloriesTextRecompose(ingredient, includeDetails, hideSeparator, changed)
    }
}

/**
 * Shows an annotated caption in secondaryText with caption style. As in UppercaseLabel, it skips
 * only when text compares unchanged and recomposition is not forced.
 */
fun CaptionText(
    text: P0.f_2,
    composer: o_2,
    changed: Int
) {
    val composer1 = composer as s_2
    composer1.startRestartGroup(176994612)
    val dirty = if ((changed and 0xe) == 0) ((if (composer1.changed(text)) 4 else 2) or changed) else changed
    if ((dirty and 0xb) == 2 && composer1.skipping) {
        composer1.skipToGroupEnd()
    } else {
        val captionStyle = AppTypography.caption
        G5_2.c(
            text, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            null, captionStyle, composer1, (dirty and 0xe) or 0x180, 12586032, 120826
        )
    }
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.d = CaptionTextRecompose(changed, 0, text)
    }
}

/**
 * Lets a serializer insist on the JSON format. Any other encoder fails at once with
 * IllegalStateException from check, and the message names the actual encoder class.
 */
fun Encoder.ensureJsonEncoder() {
    check(this is JsonEncoder) {
        "This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${this::class}"
    }
}

/**
 * Returns the same decoder typed as JsonDecoder, so callers can read JSON elements directly. Any
 * other decoder raises IllegalStateException through error.
 */
fun Decoder.ensureJsonDecoder(): JsonDecoder =
    this as? JsonDecoder ?: error(
        "This serializer can be used only with Json format." +
            "Expected Decoder to be JsonDecoder, got ${this::class}",
    )

/**
 * Determines whether a price should be displayed for the menu item.
 *
 * A price is shown only when:
 * - [MenuItemUiState.canShowPrice] is true, and
 * - [MenuItemUiState.canShowPriceInSummary] is true, and
 * - the item price is greater than zero, and
 * - the item is not excluded from price display.
 *
 * @param item the data model backing the item UI state
 * @param isExcludedFromPriceDisplay true when the item should not show a price
 * @return whether the price should be rendered
 */
fun isPriceShown(
    item: MenuItemUiState,
    isExcludedFromPriceDisplay: Boolean,
): Boolean =
    item.canShowPrice.value && item.canShowPriceInSummary.value && item.price > 0 &&
        !isExcludedFromPriceDisplay

/**
 * Computes floor(log2(value)) for a 32-bit integer without using floating-point.
 *
 * Returns -1 for value == 0. For positive [value], works by counting the number of
 * right shifts needed to reduce [value] to zero, then subtracting 1.
 *
 * This is equivalent to the position of the most significant set bit.
 */
fun floorLog2(value: Int): Int {
    var v = value
    var result = -1
    // Example: 10 (binary 1010) needs four shifts, so result goes -1, 0, 1, 2, 3 and 3 is
    // returned. ushr fills with zeros, so a negative input stops after 32 shifts and returns 31.
    while (v != 0) {
        result++
        v = v ushr 1
    }
    return result
}

/**
 * Deletes this file, or every file below this directory while keeping the directories
 * themselves. Returns false when a directory could not be listed or a child failed.
 */
fun File.deleteRecursively(): Boolean {
    // Each child's call sits before &&, so every child is attempted even after an earlier one
    // fails, and one failure makes the whole result false. listFiles returns null when the
    // directory cannot be listed, and that becomes false.
    return if (isDirectory) {
        listFiles()?.fold(true) { acc, file ->
            file.deleteRecursively() && acc
        } ?: false
    } else {
        // A plain file, or a path that does not exist, goes straight to File.delete.
        delete()
    }
}

/** Shifts [millis] left by one bit and sets the lowest bit. */
fun encodeMillis(millis: Long): Long = (millis shl 1) + 1L

/** Shifts [nanos] left by one bit, leaving the lowest bit clear. */
fun encodeNanos(nanos: Long): Long = nanos shl 1

/**
 * Encodes [millis] as nanoseconds when the product still fits, otherwise as milliseconds
 * clamped to the largest supported magnitude.
 */
fun encodeMillisNormalized(millis: Long): Long =
    if (millis in -4_611_686_018_426L until 4_611_686_018_427L) {
        // Inside this range the product fits the nanosecond encoding: the largest accepted value,
        // 4_611_686_018_426 ms, times 1_000_000 gives 4_611_686_018_426_000_000. Example: 1_500 ms
        // becomes 1_500_000_000 ns and encodes to 3_000_000_000, with the low bit clear.
        encodeNanos(millis * 1_000_000)
    } else {
        // Outside the range, the milliseconds are clamped and tagged with a set low bit;
        // 5_000_000_000_000 ms encodes to 10_000_000_000_001. The clamp keeps the shift inside
        // Long: 4_611_686_018_427_387_903 shifted and tagged is exactly Long.MAX_VALUE.
        encodeMillis(millis.coerceIn(-4_611_686_018_427_387_903L, 4_611_686_018_427_387_903L))
    }

/**
 * Shows a clickable hint below a section that can accept items.
 *
 * Selection and ingredients sections use the selection hint, sections with a sub-section list
 * use the sub-section hint, and any other section gets the "add" text formatted with its
 * lower-cased title. Clicking the hint calls [onAction].
 */
@Composable
fun SelectionHintSection(
    element: HorizontalAlignElement,
    section: MenuSectionUiState,
    dynamicTexts: DynamicTexts,
    viewModel: MenuBuilderViewModel,
    onAction: (MenuBuilderViewModel, MenuSectionUiState) -> Unit,
) {
    // Nothing is emitted for a section that cannot take items.
    if (section.canAddItems.value) {
        val thirdString = stringResource(R.string.your_selection_section_title)
        // True when the title is neither the selection nor the ingredients title. Titles are
        // matched exactly against localised strings, so a title that differs in case or wording
        // takes the true branch.
        val addItemString =
            when (section.title) {
                thirdString,
                stringResource(R.string.your_ingredients_section_title),
                -> {
                    false
                }

                else -> {
                    true
                }
            }
        val errorText =
            if (addItemString) {
                val subSections = section.menuItemContentSubSections
                when {
                    subSections != null && subSections.size > 1 -> {
                        dynamicTexts.menuBuilder.subSectionHint
                    }

                    subSections != null && subSections.size <= 1 -> {
                        dynamicTexts.menuBuilder.subSectionHint
                    }

                    else -> {
                        // Example: a section titled "Dressings" fills add_content_format with
                        // "dressings".
                        String.format(
                            stringResource(R.string.add_content_format),
                            section.title.lowercase(),
                        )
                    }
                }
            } else {
                dynamicTexts.menuBuilder.selectionHint
            }

        // clickable comes after padding, so only the text inside the vertical padding reacts to
        // taps. A tap passes viewModel and section to onAction unchanged.
        Text(
            text = errorText,
            modifier =
                element
                    .padding(vertical = AppTheme.dimens.hintVerticalPadding)
                    .clickable(
                        onClick = {
                            onAction(viewModel, section)
                        },
                    ),
            style = AppTypography.sectionHint,
        )
    }
}

/**
 * Places the selected items list and the salad builder header side by side in one padded,
 * full-width row.
 */
@Composable
fun ItemListLayout(
    viewModel: MenuBuilderViewModel,
    uiState: ItemListUiState,
) {
    // Widest the selected items may get: the screen minus its insets and, when shown, the side panel.
    var availableWidth = LocalConfiguration.current.screenWidthDp.dp - AppTheme.dimens.screenHorizontalInset
    // Example: a 400 dp screen with a 32 dp inset leaves 368 dp, and a visible 120 dp side panel
    // lowers the cap to 248 dp. isSidePanelVisible is read during composition, so toggling the
    // panel recomposes this layout with the new cap.
    if (viewModel.isSidePanelVisible.value) {
        availableWidth -= AppTheme.dimens.sidePanelWidth
    }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.contentPadding,
                    top = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding,
                    bottom = AppTheme.dimens.contentBottomPadding,
                ),
    ) {
        if (uiState.selectedItems.isNotEmpty()) {
            // The whole box is left out when nothing is selected, so the header then starts right
            // at the row's start padding.
            Box(modifier = Modifier.widthIn(min = AppTheme.dimens.selectedItemsMinWidth, max = availableWidth)) {
                SelectedItemsList(uiState.selectedItems)
            }
        }

        Row(modifier = Modifier.background(AppColors.listBackground)) {
            // The spacer only separates the header from the list, so it uses the same emptiness
            // test.
            if (uiState.selectedItems.isNotEmpty()) {
                Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))
            }
            SaladBuilderHeader(viewModel)
        }
    }
}

/**
 * Emits one FormFieldItem per controller field, in order, each given the same onEffect set and
 * emailFocusRequester, with dividers only between neighbouring fields.
 */
@Composable
fun ControllerList(
    isCreateAccount: Boolean,
    controller: FormController,
    onEffect: Set<FieldIdentifier>,
    emailFocusRequester: FieldIdentifier,
) {
    controller.fields.forEachIndexed { index, formField ->
        val type = if (formField.identifier == FieldIdentifier.Primary) 1 else 6
        FormFieldItem(isCreateAccount, formField, onEffect = onEffect, focusRequester = emailFocusRequester, type = type)

        // No divider follows the last field: one field draws none, three fields draw two. The
        // divider's horizontal padding reuses strokeWidth, the same value as its thickness.
        if (index != controller.fields.lastIndex) {
            androidx.compose.material.Divider(
                modifier = Modifier.padding(horizontal = FormTheme.dimens.strokeWidth),
                color = FormTheme.colors.divider,
                thickness = FormTheme.dimens.strokeWidth,
            )
        }
    }
}

/**
 * Card number input built on ValidatedTextField. CardNumberTransformation, as a
 * VisualTransformation, changes only what is displayed, while maxLength 19 limits the stored text,
 * so any edit past 19 characters is dropped whole.
 */
@Composable
fun CardNumberField(
    state: CardNumberState,
    fieldState: KeyboardOptions,
    fieldType: KeyboardActions,
) {
    ValidatedTextField(
        state = state,
        label = stringResource(R.string.label_card_number),
        fieldState = fieldState,
        fieldType = fieldType,
        modifier = Modifier.fillMaxWidth(),
        errorStringResource = R.string.label_add_payment_error_card_number,
        visualTransformation = CardNumberTransformation(),
        maxLength = 19,
    )
}

/**
 * Builds the price and description line of [item]. With [info] the display price is shown
 * struck through, followed by the display price reduced by [DiscountInfo.maxDollarValue] when
 * that is positive; without it the plain price is shown.
 */
fun buildPriceText(
    item: MenuItemUiState,
    isExcludedFromPriceDisplay: Boolean,
    isInsideSizeSelector: Boolean,
    info: DiscountInfo?,
): AnnotatedString =
    buildAnnotatedString {
        // The price part is skipped entirely inside a size selector or when isPriceShown is false.
        // The description part below is independent of it.
        if (isPriceShown(item, isExcludedFromPriceDisplay) && !isInsideSizeSelector) {
            // With discount info the result is a pair. The first member is the formatted display
            // price, or null when that price is not positive or canShowPrice is off. The second is
            // the display price minus maxDollarValue. Example: displayPrice 1299 and
            // maxDollarValue 300 give the text for 12.99 and the number 999.
            val discountPriceResult =
                info?.let { pair ->
                    val price = item.displayPrice
                    val value = price.value - pair.maxDollarValue
                    price.value.takeIf { it > 0 && item.canShowPrice.value }
                        ?.let { cents ->
                            val dollars =
                                try {
                                    // movePointLeft(2) treats the value as cents, so 1299 becomes
                                    // 12.99 before toMoneyFormat formats it. A
                                    // NumberFormatException is logged to Crashlytics and the
                                    // amount shows as 0.0, so building the text does not stop.
                                    BigDecimal(cents).movePointLeft(2).toDouble()
                                } catch (e: NumberFormatException) {
                                    FirebaseCrashlytics.getInstance().log("convertCentToDollars($cents)")
                                    0.0
                                }
                            "$".plus(dollars.toMoneyFormat)
                        } to
                        value
                }
            if (discountPriceResult != null) {
                val (originalPrice, discountedPrice) = discountPriceResult
                // The struck-through span is opened even when the original price is null; it then
                // stays empty.
                withStyle(SpanStyle(color = AppColors.primaryText, textDecoration = TextDecoration.LineThrough)) {
                    originalPrice?.let { append(it) }
                }
                // The reduced price follows only when it is still positive and an original price
                // was written. A discount of 1299 or more on a 1299 price shows just the
                // struck-through price.
                if (discountedPrice > 0 && originalPrice?.isNotEmpty() == true) {
                    withStyle(SpanStyle(color = AppColors.discountText)) {
                        val discountedPriceFormatted =
                            try {
                                BigDecimal(discountedPrice).movePointLeft(2).toDouble()
                            } catch (e: NumberFormatException) {
                                FirebaseCrashlytics.getInstance().log("convertCentToDollars($discountedPrice)")
                                0.0
                            }
                        append(" $".plus(discountedPriceFormatted.toMoneyFormat))
                    }
                }
            } else {
                // Without discount info, the base price is formatted rather than displayPrice.
                val price = item.price
                val dollars =
                    try {
                        BigDecimal(price).movePointLeft(2).toDouble()
                    } catch (e: NumberFormatException) {
                        FirebaseCrashlytics.getInstance().log("convertCentToDollars($price)")
                        0.0
                    }
                append("$".plus(dollars.toMoneyFormat))
            }
        }

        // The bullet separates the description from the calorie or price text before it. It is
        // added when canDisplayCalorie is set or isPriceShown holds.
        if (item.description.isNotEmpty()) {
            append(if (item.canDisplayCalorie || isPriceShown(item, isExcludedFromPriceDisplay)) " \u2022 " else "")
            append("${item.description}")
        }
    }

/**
 * A QR code icon with its accessibility label, followed by the dynamic qrCodeMessage, vertically
 * centred in a full-width row with horizontal content padding.
 */
@Composable
fun QrCodeSection(
    modifier: Modifier,
    dynamicTexts: PaymentTexts,
) {
    Row(
        modifier =
            modifier
                .padding(horizontal = AppTheme.dimens.contentPadding)
                .wrapContentHeight()
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_qr_code_icon),
            contentDescription = stringResource(R.string.label_payment_accessibility_qr_code),
            tint = AppColors.iconTint,
        )
        Text(
            text = dynamicTexts.qrCodeMessage,
            modifier = Modifier.padding(start = AppTheme.dimens.iconTextSpacing),
            color = AppColors.primaryText,
            style = AppTypography.body,
        )
    }
}

/**
 * Returns the [MonotonicFrameClock] of this context, or throws [IllegalStateException]
 * when the context has none.
 */
val CoroutineContext.monotonicFrameClock:
    MonotonicFrameClock
    get() =
        this[MonotonicFrameClock]
            ?: error(
                "A MonotonicFrameClock is not available in this CoroutineContext. " +
                    "Callers should supply an appropriate MonotonicFrameClock using withContext.",
            )

/**
 * Giving heightIn the same sheetHeight for min and max pins the sheet's height. The top bar
 * receives onAction, the bottom bar receives uiModel and viewModel, and the content receives the
 * scaffold's padding values together with uiModel.
 */
@Composable
fun UiModelScaffold(
    uiModel: SheetUiModel,
    onAction: SheetActions,
    viewModel: K.J_2,
) {
    Scaffold(
        modifier =
            Modifier
                .wrapContentHeight()
                .sheetInsetsPadding()
                .heightIn(min = AppTheme.dimens.sheetHeight, max = AppTheme.dimens.sheetHeight),
        scaffoldState = rememberScaffoldState(),
        topBar =
            {
                SheetTopBar(onAction = onAction)
            },
        bottomBar =
            {
                SheetBottomBar(uiModel = uiModel, viewModel = viewModel)
            },
        content =
            { paddingValues ->
                SheetContent(uiModel = uiModel, paddingValues = paddingValues)
            },
    )
}

/**
 * Returns the selected part of the text. Using min and max keeps it valid for a backwards
 * selection: selection (7, 2) on "hello world" gives "llo w". A collapsed selection gives an empty
 * string.
 */
fun TextFieldValue.textInRange(): AnnotatedString {
    return annotatedString.subSequence(
        startIndex = selection.min,
        endIndex = selection.max,
    )
}

/** Returns the first [MarkerNode] in [nodes] that holds [marker], or null. */
fun nodeForMarker(
    nodes: List<MapNode>,
    marker: Marker,
): MarkerNode? = nodes.firstOrNull { it is MarkerNode && it.marker == marker } as? MarkerNode

/**
 * A column with the header when present, then title, message and footnote. The nested-scroll
 * interop connection links this column's scrolling with a scrolling parent View that hosts the
 * composition.
 */
@Composable
fun DisplayScreen(paddingValues: PaddingValues, uiModel: InfoUiModel) {
    val columnModifier = Modifier
        .nestedScroll(rememberNestedScrollInteropConnection())
        .padding(paddingValues)
        .padding(dimens().contentPadding)

    Column(columnModifier, Arrangement.Top, Alignment.Start) {
        val header = uiModel.header

        if (header != null) {
            InfoHeader(header)
        }

        Spacer(modifier = Modifier.height(dimens().spacingMedium))

        Text(
            text = uiModel.title,
            modifier = Modifier.fillMaxWidth().heightIn(min = 24.dp),
            color = PrimaryTextColor,
            lineHeight = dimens().bodyLineHeight,
            style = TitleStyle
        )

        Spacer(modifier = Modifier.height(dimens().spacingSmall))

        Text(
            text = uiModel.message,
            color = PrimaryTextColor,
            lineHeight = dimens().bodyLineHeight,
            style = BodyStyle
        )

        // A null footnote still emits an empty Text with its top padding, so the column keeps the
        // same trailing space either way.
        Text(
            text = uiModel.footnote ?: "",
            modifier = Modifier.padding(top = dimens().contentPadding),
            color = PrimaryTextColor,
            lineHeight = dimens().footnoteLineHeight,
            style = FootnoteStyle
        )
    }
}

/**
 * Takes up to length characters starting at the end of the selection, clamped to the text length.
 * On "hello world" with the cursor at 5 and length 3 it gives " wo"; with the cursor at 10 it
 * gives "d".
 */
fun textAfterCursor(value: TextFieldValue, length: Int) = value.annotatedString.subSequence(value.selection.max, min(value.selection.max + length, value.annotatedString.text.length))

/**
 * Builds the state with true and calls loadValue(null) on it before returning it.
 */
fun createDefaultState() = DefaultBuyNowPayLaterState(true).also { it.loadValue(null) }

/**
 * The counterpart of textAfterCursor: up to length characters ending at the start of the
 * selection, never before index 0. On "hello world" with the cursor at 2 and length 5 it gives
 * "he".
 */
fun textBeforeCursor(value: TextFieldValue, length: Int) = value.annotatedString.subSequence(max(0, value.selection.min - length), value.selection.min)

@Composable
fun RadioOption(value: String, currentSelectedOption: String, onOptionSelected: (String) -> Unit) {
    // Remembered with all three inputs as keys, so the lambda is rebuilt only when one of them
    // changes. Clicking the option that is already selected does nothing.
    val onClick = remember(value, currentSelectedOption, onOptionSelected) {
        { if (value != currentSelectedOption) onOptionSelected(value) }
    }

    val rowModifier = Modifier.clickable(role = Role.RadioButton, onClick = onClick)

    Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
        // The filled or empty drawable is chosen by string equality with currentSelectedOption,
        // the same test the click uses.
        val radioResId = if (value == currentSelectedOption) R.drawable.ic_radio_btn_filled else R.drawable.ic_radio_btn_empty
        Image(
            painter = painterResource(id = radioResId),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.width(dimens().spacingXSmall))

        // The test tag is the option text itself, so tests find an option by its label.
        val modifier = Modifier
            .align(Alignment.CenterVertically)
            .semantics { testTag = value }

        Text(text = value, modifier = modifier, color = PrimaryTextColor, style = OptionStyle)
    }
}


/**
 * CVV input built on ValidatedTextField with no visual transformation and maxLength 4; any edit
 * longer than four characters is dropped.
 */
@Composable
fun CvvField(state: CvvViewModel, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, modifier: Modifier) {
    ValidatedTextField(
        state,
        stringResource(id = R.string.label_cvv),
        keyboardOptions,
        keyboardActions,
        modifier,
        R.string.label_add_payment_error_cvv,
        maxLength = 4,
    )
}

/**
 * Looks up the owner of node through ownerOf and calls refresh on it.
 */
fun refreshNodeOwner(node: UiNode) {
    ownerOf(node).refresh()
}

@Composable
fun AndroidViewHost(onDismissRequest: () -> Unit, properties: DialogOptions, content: @Composable () -> Unit) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val compositionContext = rememberCompositionContext()
    val currentContent = rememberUpdatedState(content)
    // rememberSaveable keeps the same UUID across activity recreation, so the rebuilt DialogHost
    // receives the same identifier as the one it replaces.
    val dialogId = rememberSaveable { UUID.randomUUID() }

    // Keyed only on view and density: a change to either builds a new host, and the
    // DisposableEffect below then dismisses the old one. Layout direction, properties and
    // onDismissRequest are not keys; they reach the existing host through SideEffect.
    val dialog = remember(view, density) {
        val host = DialogHost(onDismissRequest, properties, view, layoutDirection, density, dialogId)
        val contentView = host.contentView
        // The content view composes as a child of this composition, so composition locals from
        // here are visible inside the dialog content.
        contentView.setParentCompositionContext(compositionContext)
        // The slot reads currentContent, the rememberUpdatedState holder, so newer content lambdas
        // show up without rebuilding the host.
        contentView.contentState.value = @Composable { currentContent.value() }
        contentView.shouldCreateCompositionOnAttachedToWindow = true
        // The composition needs a parent context or an attached window
        check(contentView.parentContext != null || contentView.isAttachedToWindow) {
            "createComposition requires either a parent reference or the View to be attachedto a window. Attach the View or call setParentCompositionReference."
        }
        // Creates the composition immediately instead of waiting for the view to attach. The check
        // above makes sure a parent context or an attached window exists; otherwise it throws
        // IllegalStateException.
        contentView.ensureCompositionCreated()
        host
    }

    // Shows a host when it first enters or replaces an older one, and dismisses it when it leaves
    // composition or is replaced.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose { dialog.dismiss() }
    }

    // Runs after every successful composition, so the host always carries the latest dismiss
    // callback, options and layout direction.
    SideEffect { dialog.updateParameters(onDismissRequest, properties, layoutDirection) }
}

// Carry-less multiplication in GF(2^m), reduced by the polynomial gfq
fun gfMultiply(a: Int, b: Int, gfq: Int): Int {
    // Both operands are reduced first, and a zero b returns 0 before the loop starts.
    var a = polynomialMod(a, gfq)
    var b = polynomialMod(b, gfq)
    var result = 0
    if (b == 0) {
        return result
    }
    // size is the bit just above the field's elements: for gfq 19 (binary 10011), floorLog2 gives
    // 4 and size is 16.
    val size = 1 shl floorLog2(gfq)
    // Shift-and-add: for each set bit of a, the current b is added with XOR. b doubles on every
    // step and is folded back by XOR with gfq once it reaches size. As long as b starts below
    // size, a doubled b stays under twice size, so one fold is enough. Trace with a=2, b=8,
    // gfq=19: the first bit is clear and b goes to 16, then 16 xor 19 = 3; the second bit is set,
    // so result is 3.
    while (a != 0) {
        if ((a and 1).toByte().toInt() == 1) {
            result = result xor b
        }
        a = a ushr 1
        b = b shl 1
        if (b >= size) {
            b = b xor gfq
        }
    }

    return result
}

/**
 * Nothing is emitted for empty text. The state's value is read here, so a new value recomposes
 * this call.
 */
@Composable
fun OutputText(output: State<AnnotatedString>) {
    val value = output.value

    if (value.text.isNotEmpty()) {
        Text(
            text = value,
            modifier = Modifier
                .clearAndSetSemantics { contentDescription = value.text }
                .padding(
                    start = dimens().contentPadding,
                    end = dimens().contentPadding,
                    bottom = dimens().spacingMedium
                ),
            lineHeight = dimens().noticeLineHeight,
            style = NoticeStyle,
        )
    }
}

/**
 * Returns null for a null list and skips null entries; the rest keep their input order. Positions
 * in error messages count from the input list, with skipped entries included.
 */
@Throws(ParseException::class)
fun parseCertificates(certificates: List<EncodedCertificate?>?): LinkedList<X509Certificate>? {
    if (certificates == null) {
        return null
    }
    val linkedList = LinkedList<X509Certificate>()
    for (i2 in certificates.indices) {
        val encoded = certificates[i2] ?: continue
        val certificate: X509Certificate = try {
            // Only CertificateException is turned into ParseException; any other exception from
            // decode or the l.O call passes through unchanged.
            kotlin.jvm.internal.l.O(encoded.decode())
        } catch (e: CertificateException) {
            // The ParseException carries 0 as its offset, so the failing position appears only in
            // the message, for example "Invalid X.509 certificate at position 2: …".
            throw ParseException("Invalid X.509 certificate at position $i2: " + e.message, 0)
        }
        linkedList.add(certificate)
    }

    return linkedList
}

/**
 * A full-width row holding the email field, a small progress indicator while signUpState is
 * VerifyingEmail, and optional trailing content after both.
 */
@Composable
fun EmailSignUpForm(
    enabled: Boolean,
    emailController: EmailController,
    signUpState: SignUpState,
    imeAction: Int,
    focusRequester: FocusRequester,
    shouldUseAlphaNumericInput: Boolean,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val rowModifier = Modifier.fillMaxWidth()

    Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
        // weight(1f) gives the field whatever width the indicator and the trailing content leave
        // over. focusRequester lets callers move focus into it.
        ControllerTextField(
            emailController,
            enabled,
            imeAction,
            Modifier.weight(1f).focusRequester(focusRequester),
        )

        if (signUpState == SignUpState.VerifyingEmail) {
            // A 32 dp indicator with 8 dp top and bottom and 16 dp end padding, drawn in the
            // theme's primary colour. It appears and disappears with the VerifyingEmail state
            // alone.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .padding(start = 0.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                    .semantics { },
                color = MaterialTheme.colors.primary,
                strokeWidth = 2.dp,
            )
        }

        trailingContent?.invoke()
    }
}

/**
 * Reads a font-family resource into either a provider FontRequest entry or a list of font-file
 * entries from its font children. Returns null when the family lists no font elements.
 */
fun parseFontFamily(parser: XmlResourceParser, resources: Resources): FontResourcesParserCompat.FamilyResourceEntry? {
    var nextType: Int
    // Advances to the first start tag (XmlPullParser type 2). Reaching the end of the document
    // (type 1) first throws XmlPullParserException.
    do {
        nextType = parser.next()
    } while (nextType != 2 && nextType != 1)
    if (nextType != 2) {
        throw XmlPullParserException("No start tag found")
    }
    // require throws unless the current start tag is named font-family.
    parser.require(2, null, "font-family")
    if (parser.name == "font-family") {
        var resourceId: Int
        var authority: String?
        var status: String?
        var cert: String?
        var str4: String?
        var queryVal: Int
        var sl: Int
        var resFamilyVal: Int
        // All attributes are copied out before the TypedArray is recycled. The strings at indexes
        // 0, 4 and 5 decide the provider path; the integers at 2 and 3 default to 1 and 500.
        val mainArray = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamily)
        authority = mainArray.getString(0)
        status = mainArray.getString(4)
        cert = mainArray.getString(5)
        resourceId = mainArray.getResourceId(1, 0)
        queryVal = mainArray.getInteger(2, 1)
        sl = mainArray.getInteger(3, 500)
        str4 = mainArray.getString(6)
        mainArray.recycle()
        // All three provider strings must be present. The certificate lists come from the resource
        // id at index 1 through loadBase64Arrays. The family's remaining children are skipped, so
        // the parser ends on the family's end tag.
        if (authority != null && status != null && cert != null) {
            val queries = loadBase64Arrays(resources, resourceId)
            while (parser.next() != 3) {
                skipXmlElement(parser)
            }
            return FontResourcesParserCompat.ProviderResourceEntry(FontRequest(authority, status, cert, queries), null, queryVal, sl, str4)
        }
        val list = ArrayList<FontResourcesParserCompat.FontFileResourceEntry>()
        // Walks the direct children until the family's end tag (type 3). font elements become
        // entries; any other element is skipped whole.
        while (true) {
            val innerNext = parser.next()
            if (innerNext == 3) {
                break
            }
            if (parser.eventType == 2) {
                if (parser.name == "font") {
                    val styleAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), androidx.core.R.styleable.FontFamilyFont)
                    // Each font attribute is read from one of two indexes, taking the higher one
                    // when it has a value: weight from 8 or 1 with default 400, italic from 6 or 2
                    // (true only when the value is 1), then 9 or 3, 7 or 4, and 5 or 0.
                    if (!styleAttrs.hasValue(8)) {
                        resFamilyVal = 1
                    } else {
                        resFamilyVal = 8
                    }
                    val weightVal = styleAttrs.getInt(resFamilyVal, 400)
                    val italicVal = if (1 == styleAttrs.getInt(if (!styleAttrs.hasValue(6)) 2 else 6, 0)) {
                        true
                    } else {
                        false
                    }
                    val idxLen = if (!styleAttrs.hasValue(9)) 3 else 9
                    val idxVal = if (!styleAttrs.hasValue(7)) 4 else 7
                    val fileNamePath = styleAttrs.getString(idxVal)
                    val platformId = styleAttrs.getInt(idxLen, 0)
                    val varTag = if (!styleAttrs.hasValue(5)) {
                        0
                    } else {
                        5
                    }
                    val vTagId = styleAttrs.getResourceId(varTag, 0)
                    val vTagStr = styleAttrs.getString(varTag)
                    styleAttrs.recycle()
                    // Skips anything nested inside the font element, so the outer loop resumes on
                    // the next sibling.
                    while (parser.next() != 3) {
                        skipXmlElement(parser)
                    }
                    // A missing string at the chosen index becomes the empty string; the resource
                    // id read from the same index defaults to 0.
                    val fontObj = FontResourcesParserCompat.FontFileResourceEntry(
                        vTagStr ?: "",
                        weightVal,
                        italicVal,
                        fileNamePath,
                        platformId,
                        vTagId
                    )
                    list.add(fontObj)
                } else {
                    skipXmlElement(parser)
                }
            }
        }
        // No font children means an empty list, and that gives null rather than an empty family.
        if (!list.isEmpty()) {
            return FontResourcesParserCompat.FontFamilyFilesResourceEntry(list.toTypedArray())
        }
        return null
    }
    skipXmlElement(parser)
    return null
}

/**
 * Expiry date input with ExpiryDateVisualTransformation and maxLength 4. The stored text holds at
 * most four characters, any longer edit is dropped, and the transformation only decides how those
 * characters are displayed.
 */
@Composable
fun ExpiryDateSection(
    expiryState: CurrentExpiryDate,
    expController: KeyboardOptions,
    expFocusCallback: KeyboardActions
) {
    ValidatedTextField(
        expiryState,
        K_2.d0(R.string.label_expiry_date),
        expController,
        expFocusCallback,
        androidx.compose.foundation.layout.g_2.c(Modifier, 1.0f),
        R.string.label_add_payment_error_expiration_date,
        ExpiryDateVisualTransformation(),
        4
    )
}

/**
 * Parses a signed decimal number. More than 16 digits that are all numeric
 * saturate to [Long.MIN_VALUE] or [Long.MAX_VALUE] instead of being parsed.
 */
fun parseLongSafe(s: String): Long {
    var index = 0
    // A leading + or - is skipped for the length test only: "-12345678901234567" has 17 characters
    // after the sign.
    val negateFlag = s.length > 0 && "+-".contains(s[0])
    val ovCharIdxLimit = 16
    val fullLength = s.length
    if (negateFlag) {
        index = 1
    }
    // More than 16 characters after the sign: if all of them are digits, the value saturates by
    // sign, so "-99999999999999999999" gives Long.MIN_VALUE. Any other character leads to toLong,
    // which throws NumberFormatException for it.
    if (fullLength - index > ovCharIdxLimit) {
        for (charIdx in index..s.lastIndex) {
            val eachChar = s[charIdx]
            if (eachChar < '0' || eachChar >= ':') {
                val modS = if (s.startsWith("+")) s.drop(1) else s
                return modS.toLong()
            }
        }
        // The saturation sign comes from the first character: anything other than '-' gives
        // Long.MAX_VALUE.
        val defaultLongOv = if (s[0] != '-') Long.MAX_VALUE else Long.MIN_VALUE
        return defaultLongOv
    }
    // Short inputs are parsed directly after dropping a leading +. toLong throws
    // NumberFormatException for an empty string or a stray character.
    val cp = if (s.startsWith("+")) s.drop(1) else s
    return cp.toLong()
}

/**
 * Shows the annotated value held in errMsgPixel only when its b is not empty. The semantics built
 * by SemanticsLambda2 are remembered per message, and AppTheme.a().v pads the start, end and
 * bottom.
 */
@Composable
fun ErrorMessage(errMsgPixel: m0_2<P0.f_2>) {
    val anoMsg = errMsgPixel.value
    if (anoMsg.b.length > 0) {
        G5_2.c(
            anoMsg,
            androidx.compose.foundation.layout.f_2.j(
                N0.l.a(
                    Modifier,
                    remember(anoMsg) {
                        SemanticsLambda2(anoMsg, 0)
                    }
                ),
                AppTheme.a().v, 0.0f, AppTheme.a().v, AppTheme.a().v
            ),
            AppColors.l,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            AppTheme.a().C0,
            0,
            false,
            0,
            0,
            null,
            null,
            AppTypography.p
        )
    }
}

/**
 * Reads the certificate lists later handed to FontRequest, decoding each Base64 string into bytes.
 * An id of 0, or an array with no entries, gives an empty list.
 */
fun loadBase64Arrays(res: Resources, id: Int): List<List<ByteArray>> {
    if (id == 0) {
        return Collections.emptyList()
    }
    val ttArray: TypedArray = res.obtainTypedArray(id)
    try {
        if (ttArray.length() != 0) {
            val typedArrayType = ttArray.getType(0)
            val dataList = ArrayList<List<ByteArray>>()
            // Type 1 is TypedValue.TYPE_REFERENCE. In that case each entry points to a string
            // array that becomes its own list, and entries whose id is 0 are dropped. Otherwise
            // the resource itself is read as one string array, which gives a single list.
            if (typedArrayType == 1) {
                for (idx in 0 until ttArray.length()) {
                    val elementId = ttArray.getResourceId(idx, 0)
                    if (elementId != 0) {
                        val strArr = res.getStringArray(elementId)
                        val decodedListLocal = ArrayList<ByteArray>()
                        for (str in strArr) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
                            // IllegalArgumentException.
                            val decD = Base64.decode(str, 0)
                            decodedListLocal.add(decD)
                        }
                        dataList.add(decodedListLocal)
                    }
                }
            } else {
                val strArr = res.getStringArray(id)
                val decodedListLocal = ArrayList<ByteArray>()
                for (str in strArr) {
                    val deD = Base64.decode(str, 0)
                    decodedListLocal.add(deD)
                }
                dataList.add(decodedListLocal)
            }
            return dataList
        }
        return Collections.emptyList()
    } finally {
        // Recycled in finally, so the TypedArray is released even when reading or decoding throws.
        ttArray.recycle()
    }
}

@Composable
fun StripeLinkLogo() {
    // The white knockout drawable is chosen when t_2.o on t_2.j().a is false, the black one
    // otherwise. The image is then shown with its string resource as description and 16 of end
    // padding.
    val logoPixelId = if (!t_2.o(
            t_2.j().a
        )
    ) {
        R.drawable.stripe_link_logo_knockout_white
    } else {
        R.drawable.stripe_link_logo_knockout_black
    }
    X1_2.a(
        ComposeNodeFactory.n0(logoPixelId),
        K_2.d0(R.string.stripe_link),
        N0.l.b(
            androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, 0.0f, 16.0f, 0.0f),
            false,
            remember { H8.L_2(3) }
        ),
        w_2.k
    )
}

// Remainder of carry-less (GF(2) polynomial) division of dividend by divisor.
fun gcd(dividend: Int, divisor: Int): Int {
    var initR = dividend
    // A zero divisor prints to standard error and returns 0 instead of throwing.
    if (divisor == 0) {
        System.err.println("Error: to be divided by 0")
        return 0
    }
    // Each pass XORs in the divisor, shifted under the remainder's top bit, which clears that bit;
    // this repeats until the remainder's degree is below the divisor's. Example, 19 (10011) by 5
    // (101): 19 xor 20 = 7, 7 xor 5 = 2, and 2 has degree 1 < 2, so 2 is returned. A zero dividend
    // has floorLog2 -1 and is returned at once.
    while (floorLog2(initR) >= floorLog2(divisor)) {
        initR = initR xor (divisor shl (floorLog2(initR) - floorLog2(divisor)))
    }
    return initR
}

/**
 * A column for the contact fields. It owns the focus requesters for email, phone and name plus a
 * BringIntoViewRequester, and passes them with the controllers to SwipeDragCallback.k and to the
 * A4.a_2.l call at the end.
 */
@Composable
fun ContactInfoSection(
    sectionController: v2_2,
    emailController: d3_2,
    phoneNumberController: w1_2,
    nameController: d3_2,
    isPhoneFirst: Boolean,
    signUpState: e9.p_2,
    enabled: Boolean,
    requiresName: Boolean,
    errorMessage: Z8.r_2,
    modifierSection: Modifier
) {
    Column(modifier = modifierSection) {
        val sgbVal = remember { BringIntoViewRequester() }
        val emailMemoStr = remember { FocusRequester() }
        val phoneMemoStr = remember { FocusRequester() }
        val nameMemoStr = remember { FocusRequester() }
        // A remembered Yb.r_2 goes into the d_2.N call, whose result is used as a Boolean state.
        // Its current value and a remembered Qa.d_2 built on it are passed down together.
        val signUpToggle = remember { Yb.r_2(1) }
        val signUpIsChecked = com.bumptech.glide.d_2.N(
            arrayOf<Any>(),
            null,
            null,
            signUpToggle
        ) as m0_2<Boolean>
        val collectedValueList = Divider.d0(sectionController.b as Ra.d_2)

        // Only in the InputtingRemainingFields state is O_2 built: it is remembered with the
        // requester, email controller, isPhoneFirst and requiresName as keys, and handed to
        // U.V_2.e together with signUpState.
        if (signUpState == e9.p_2.InputtingRemainingFields) {
            val effCt = remember(sgbVal, emailController, isPhoneFirst, requiresName) {
                O_2(
                    sgbVal,
                    emailController,
                    isPhoneFirst,
                    emailMemoStr,
                    phoneMemoStr,
                    nameMemoStr,
                    requiresName,
                    null
                )
            }

            U.V_2.e(signUpState, effCt)
        }

        val signUpToggleValue =
            (collectedValueList.value as Ia.F0_2?)?.a

        val signUpPresentState: Boolean = signUpIsChecked.value

        val signUpChangeAct = remember(signUpIsChecked) {
            Qa.d_2(signUpIsChecked, 1)
        }

        SwipeDragCallback.k(
            signUpToggleValue,
            emailController,
            phoneNumberController,
            nameController,
            signUpState,
            enabled,
            isPhoneFirst,
            requiresName,
            errorMessage,
            signUpPresentState,
            signUpChangeAct,
            null,
            emailMemoStr,
            phoneMemoStr,
            nameMemoStr
        )

        // The same BringIntoViewRequester given to O_2 is attached here, after 8 of top padding.
        A4.a_2.l(
            5,
            androidx.compose.foundation.layout.f_2.j(Modifier, 0.0f, 8.0f, 0.0f, 0.0f)
                .bringIntoViewRequester(sgbVal),
            true,
            isPhoneFirst
        )
    }
}

/**
 * Returns the current value of a state remembered per animationSpecCalc, which starts as a fresh
 * s3.l(); a new spec replaces that state. s3.s_2 receives the context, the spec, "fonts/" and
 * ".ttf", the same default cache key string that loadLottieComposition replaces with a day or
 * night key, and the state itself.
 */
@Composable
fun TextStyleHolder(animationSpecCalc: LottieCompositionSpec.RawRes): s3.l {
    val sgn = e1_2(
        3,
        1,
        null
    )

    val fontsCfg =
        (sgn)

    val appCtx = LocalContext.current

    val composeState = remember(animationSpecCalc) { mutableStateOf(s3.l(), structuralEqualityPolicy()) }

    U.V_2.e(
        animationSpecCalc,
        s3.s_2(
            fontsCfg,
            appCtx,
            animationSpecCalc,
            null,
            "fonts/",
            ".ttf",
            "__LottieInternalDefaultCacheKey__",
            composeState,
            null
        )
    )

    return composeState.value
}

@Composable
fun SignUpForm(
    ctrlGroup: b9.o_2,
    composed: Boolean,
    onStateChanged: Function1<Any?, Unit>,
    layoutModifier: Modifier
) {
    // Both values come from Divider.d0 on fields of ctrlGroup and are read below on every pass.
    val signUpFormVal = Divider.d0(ctrlGroup.h)
    val sumStateVal = Divider.d0(ctrlGroup.s)

    // b9.M_2 is rebuilt when onStateChanged or the collected form state changes, and is passed to
    // U.V_2.e together with the current form value.
    val singleChangeEffect = remember(onStateChanged, signUpFormVal) {
        b9.M_2(signUpFormVal, onStateChanged, null)
    }

    U.V_2.e(
        (signUpFormVal.value as b9.q_2),
        singleChangeEffect
    )

    val focusManager = LocalFocusManager.current as androidx.compose.ui.focus.FocusManager
    val textInputService = LocalTextInputService.current as androidx.compose.ui.text.input.TextInputService
    val focusEffectKey = (signUpFormVal.value as b9.q_2).h
    // N_2 receives the focus manager, the text input service and the collected state. It is passed
    // to U.V_2.e with the form value's h as the first argument.
    val focusEffect = remember(signUpFormVal, focusManager, textInputService) {
        N_2(focusManager, textInputService, signUpFormVal, null)
    }

    U.V_2.e(
        focusEffectKey,
        focusEffect
    )

    val signedInState =
        (signUpFormVal.value as b9.q_2).h

    // Phone comes first when the first entry of the form value's d list is Phone. first() throws
    // NoSuchElementException if that list is empty.
    val signedInCond = (((signUpFormVal.value as b9.q_2).d)).first() == b9.P_2.Phone

    // A name is required when ctrlGroup.f.d contains Name.
    val requiresName = ctrlGroup.f.d.contains(b9.P_2.Name)
    val statusValue = (sumStateVal.value) as Z8.r_2
    val phoneController = ctrlGroup.l
    val nameController = ctrlGroup.m_2

    ContactInfoSection(
        ctrlGroup.n,
        ctrlGroup.k,
        phoneController,
        nameController,
        signedInCond,
        signedInState,
        composed,
        requiresName,
        statusValue,
        layoutModifier
    )
}

// Skips the current element together with all of its nested children.
fun skipXmlElement(parser: XmlResourceParser) {
    // Depth starts at 1, so the parser must be on a start tag when this is called. Each nested
    // start tag (type 2) raises the depth and each end tag (type 3) lowers it. On <a><b/></a>, the
    // loop reads <b> to depth 2, </b> to 1 and </a> to 0, and stops on a's end tag.
    var localDepth: Int = 1
    while (localDepth > 0) {
        val nv = parser.next()

        if ((nv == 3)) {
            localDepth -= 1;
        } else if ((nv == 2)) {
            localDepth += 1;
        }
    }
}

// Cleared once the layout call below API 29 turns out to be missing on the device.
var enabled: Boolean = true

/**
 * Builds the menu builder screen inside a bottom-sheet layout whose state starts Hidden. A
 * remembered sheetContent state, initially null, goes to ShowBottomSheet, ShowErrorSheet, the
 * error handler and MenuBuilderSheetContent. The same sheetState, coroutine scope and list state
 * go to both the sheet and the screen content. Server errors from menuViewModel are consumed here
 * during composition.
 */
fun MenuBuilderScreen(
    menuBuilderViewModel: MenuBuilderViewModel,
    allDynamicTexts: AllDynamicTexts,
    detail: Detail,
    menuViewModel: MenuViewModel,
    addIngredientsNavigation: AddIngredientsNavigation,
    lambdaWrapper: ComposeLambdaWrapper,
    multiActionLambda: MultiActionLambda,
    progressBarAnimation: A.T_2,
    callbackDispatcher: CallbackDispatcher,
    cartItem: CartItemUIModel,
    navigationAction: NavigationAction,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val composer2 = composer.startRestartGroup(-1252002875)
    val sheetState = androidx.compose.material.b_2.c(
        androidx.compose.material.ModalBottomSheetValue.Hidden, null, ConfirmSheetStateChange.INSTANCE, true, composer2, 3462, 2,
    )
    val rememberedScope = composer2.rememberedValue()
    val empty = Composer.Empty
    val coroutineScope = ((if (rememberedScope === empty) {
        E.Y_2.e(U.V_2.j(composer2), composer2)
    } else {
        rememberedScope
    }) as U.E_2).b
    val keyboardController = composer2.consume(LocalSoftwareKeyboardController)
    val context: Context = composer2.consume(LocalContext)
    val listState = runtime.inComposition(composer2) { rememberLazyListState() }
    composer2.startReplaceGroup(-966572548)
    var rememberedSheet = composer2.rememberedValue()
    if (rememberedSheet === empty) {
        rememberedSheet = mutableStateOf(null, structuralEqualityPolicy())
        composer2.updateRememberedValue(rememberedSheet)
    }
    @Suppress("UNCHECKED_CAST")
    val sheetContent = rememberedSheet as MutableState<Any?>
    composer2.endReplaceGroup()
    val showBottomSheet = ShowBottomSheet(context, coroutineScope, sheetContent, sheetState)
    val showErrorSheet = ShowErrorSheet(context, coroutineScope, sheetContent, sheetState)
    composer2.startReplaceGroup(-966546584)
    // The error handler is rebuilt when the keyboard controller or showErrorSheet compares as
    // changed. Otherwise the remembered handler keeps its old references.
    val handlerInvalid = composer2.changed(keyboardController) or composer2.changed(showErrorSheet)
    var rememberedHandler = composer2.rememberedValue()
    if (handlerInvalid || rememberedHandler === empty) {
        rememberedHandler = ErrorEventHandler(keyboardController, showErrorSheet, sheetContent, 0)
        composer2.updateRememberedValue(rememberedHandler)
    }
    @Suppress("UNCHECKED_CAST")
    val onError = rememberedHandler as Function1<Any?, Any?>
    composer2.endReplaceGroup()
    // BackPressHandler is built on every pass from the view model, onError and detail. The
    // InvokeAction wrapping it is remembered and replaced only when composer2.changed reports a
    // different handler.
    val backPressHandler = BackPressHandler(menuBuilderViewModel, onError, detail, 0)
    composer2.startReplaceGroup(-966533585)
    val backInvalid = composer2.changed(backPressHandler)
    var rememberedBack = composer2.rememberedValue()
    if (backInvalid || rememberedBack === empty) {
        rememberedBack = InvokeAction(2, backPressHandler)
        composer2.updateRememberedValue(rememberedBack)
    }
    @Suppress("UNCHECKED_CAST")
    val onBack = rememberedBack as Function0<Any?>
    composer2.endReplaceGroup()
    kotlin.jvm.internal.D_2.e(false, onBack, composer2, 0, 1)

    // Errors are handled in priority order: any paused-location error first, then any other error
    // list, then a bare message. Every branch sets serverError back to null, so each value is
    // reported once. Because that write happens during composition, the next pass finds null and
    // does nothing.
    val serverError = menuViewModel.serverError
    // Errors caused by a paused location make online ordering unavailable.
    val pausedCount = serverError.value?.errors
        ?.filter { it.source?.type == "location" && it.source?.code == "is_paused" }
        ?.size ?: 0
    if (pausedCount > 0) {
        onError.invoke(ErrorDialogEvent(ErrorDialogType.ONLINE_ORDERING_UNAVAILABLE, serverError.value))
        serverError.value = null
    } else {
        val errorCount = serverError.value?.errors?.size ?: 0
        if (errorCount > 0) {
            onError.invoke(ErrorDialogEvent(ErrorDialogType.SERVER_ERROR, serverError.value))
            // For ordinary server errors the view model also gets the list twice, first through
            // applyServerErrors and then through showServerErrors with true.
            menuBuilderViewModel.applyServerErrors(serverError.value?.errors)
            menuBuilderViewModel.showServerErrors(serverError.value?.errors, true)
            serverError.value = null
        } else if (serverError.value != null) {
            val onServerError = menuViewModel.onServerError
            // With no error entries, the message, or the generic error text when the message is
            // null, goes to onServerError instead of opening a dialog.
            onServerError.invoke(serverError.value?.message ?: allDynamicTexts.errorTexts.genericError)
            serverError.value = null
        }
    }

    val fillModifier = androidx.compose.foundation.layout.g_2.c
    // J.g_2.b gets spacingLarge for the first two corners and 0 for the last two.
    val sheetShape = J.g_2.b(
        AppTheme.dimens(composer2).spacingLarge, AppTheme.dimens(composer2).spacingLarge, 0.0f, 0.0f, 12,
    )
    val scrimColor = o0.w_2.b(0.32f, AppColors.scrim)
    androidx.compose.material.b_2.a(
        composableLambda(
            composer2, 55507827, true,
            MenuBuilderSheetContent(
                sheetContent, showBottomSheet, detail, menuBuilderViewModel, onError, allDynamicTexts,
                navigationAction, coroutineScope, sheetState, listState,
            ),
        ),
        fillModifier, sheetState, false, sheetShape, 0.0f, 0L, 0L, scrimColor,
        composableLambda(
            composer2, 108718892, true,
            MenuBuilderContent(
                menuBuilderViewModel, allDynamicTexts, backPressHandler, addIngredientsNavigation, lambdaWrapper,
                multiActionLambda, callbackDispatcher, progressBarAnimation, cartItem, onError, listState,
            ),
        ),
        composer2, 905970230, 232,
    )
    // endRestartGroup returns null when the group needs no restart. Otherwise
    // MenuBuilderScreenRestart keeps every argument and both changed masks for the rerun.
    composer2.endRestartGroup()?.updateScope(
        MenuBuilderScreenRestart(
            menuBuilderViewModel, allDynamicTexts, detail, menuViewModel, addIngredientsNavigation, lambdaWrapper,
            multiActionLambda, progressBarAnimation, callbackDispatcher, cartItem, navigationAction, changed, changed1,
        ),
    )
}

/**
 * On API 29 and above, suppressLayout is called directly. Below that, the call is attempted only
 * while enabled is true. The first NoSuchMethodError clears that module-level flag, and every
 * later call, on any view group, then does nothing.
 */
fun setClipChildrenCompat(group: ViewGroup, value: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        group.suppressLayout(value)
    } else if (enabled) {
        try {
            group.suppressLayout(value)
        } catch (unused: NoSuchMethodError) {
            enabled = false
        }
    }
}

/**
 * A column for the builder: for each content section an IngredientSection followed by its
 * SelectionHintSection, then the special-instructions block and the footer. The caller's changed
 * masks are regrouped bit by bit, so each child still sees which of its arguments are known to be
 * unchanged.
 */
fun MenuBuilderBody(
    menuBuilderViewModel: MenuBuilderViewModel,
    allDynamicTexts: AllDynamicTexts,
    controlsEnabled: Boolean,
    menuBuilderUIModel: MenuBuilderUiModel,
    selectionEnabled: Boolean,
    specialInstructionText: String,
    tooltipDataState: MutableState<Boolean>,
    onItemAction: Function2<*, *, *>,
    onSectionChange: Function2<*, *, *>,
    onItemEvent: Function3<*, *, *, *>,
    onTooltip: Function2<*, *, *>,
    onSpecialInstructionChange: Function1<*, *>,
    scrollState: ScrollState?,
    onItemAdd: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val composer2 = composer.startRestartGroup(1254757768)
    val resolvedScrollState: ScrollState?
    val resolvedChanged1: Int
    // Bit 12 of the defaults mask means no scroll state was passed in.
    if ((changed2 and 0x1000) != 0) {
        // The default scroll state comes from H0.g0_2.e0. Bits 0x380 of changed1, the slot that
        // describes scrollState, are cleared, so children treat it as uncertain instead of
        // trusting a code for an argument the caller did not pass.
        resolvedScrollState = H0.g0_2.e0(composer2)
        resolvedChanged1 = changed1 and 0x380.inv()
    } else {
        resolvedScrollState = scrollState
        resolvedChanged1 = changed1
    }
    val modifier = Modifier
    val measurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer2, 0)
    val keyHash = composer2.compoundKeyHash
    val localMap = composer2.currentCompositionLocalMap
    val materialized = dc.k_2.Q(composer2, modifier)
    val nodeFactory = G0.o_2.b
    if (composer2.applier !is Applier<*>) {
        A1.i_2.d0()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    y0.c_2.x0(composer2, measurePolicy, G0.o_2.g)
    y0.c_2.x0(composer2, localMap, G0.o_2.f)
    val setKeyHash = G0.o_2.j
    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
        composer2.updateRememberedValue(keyHash); composer2.apply(keyHash, setKeyHash)
    }
    y0.c_2.x0(composer2, materialized, G0.o_2.d)
    composer2.startReplaceGroup(-159399778)
    val centerHorizontally = Alignment.CenterHorizontally
    for (section in menuBuilderUIModel.menuItemContentSections) {
        // The four action objects are rebuilt for every section on every pass, each from the
        // current section and the matching callback or view model.
        val itemAction = SectionItemAction(1, onItemAction, section)
        val changeAction = SectionChangeAction(0, onSectionChange, section)
        val addAction = ItemAddAction(menuBuilderViewModel, onItemAdd, section, 1)
        val selectAction = SectionSelectAction(menuBuilderViewModel, section, controlsEnabled, onSectionChange)
        // Bits from changed and resolvedChanged1 are shifted into IngredientSection's parameter
        // slots, so known-unchanged arguments stay marked as such; 0x40 is ORed into the slot of
        // the section argument.
        val shifted = changed shr 6
        IngredientSection(
            controlsEnabled, section, selectionEnabled, tooltipDataState, itemAction, changeAction, onTooltip,
            onItemEvent, addAction, selectAction, menuBuilderViewModel, composer2,
            (shifted and 0xe) or 0x40 or (shifted and 0x380) or ((changed shr 9) and 0x1c00) or
                ((resolvedChanged1 shl 18) and 0x380000) or (shifted and 0x1c00000),
            8,
        )
        SelectionHintSection(
            HorizontalAlignElement(centerHorizontally), section, allDynamicTexts, menuBuilderViewModel, onItemEvent,
            composer2, ((changed shr 15) and 0xe000) or 0x1240,
        )
    }
    composer2.endReplaceGroup()
    val shiftedChanged1 = resolvedChanged1 shl 3
    // controlsEnabled becomes showInteractionUI, and the resolved scroll state is passed on, so
    // the default state created above reaches the field's focus handling.
    SpecialInstructionSection(
        specialInstructionText, allDynamicTexts, onSpecialInstructionChange, resolvedScrollState, controlsEnabled,
        composer2,
        ((changed shr 15) and 0xe) or 0x40 or (shiftedChanged1 and 0x380) or (shiftedChanged1 and 0x1c00) or
            ((changed shl 6) and 0xe000),
    )
    MenuBuilderFooter(
        androidx.compose.foundation.layout.f_2.j(
            HorizontalAlignElement(centerHorizontally), 0.0f, 0.0f, 0.0f,
            AppTheme.dimens(composer2).spacingXLarge, 7,
        ),
        menuBuilderViewModel, composer2, 64,
    )
    composer2.endNode()
    // MenuBuilderBodyRestart stores resolvedScrollState together with the original masks. changed2
    // still has bit 0x1000 set, so a rerun takes the default branch again.
    composer2.endRestartGroup()?.updateScope(
        MenuBuilderBodyRestart(
            menuBuilderViewModel, allDynamicTexts, controlsEnabled, menuBuilderUIModel, selectionEnabled,
            specialInstructionText, tooltipDataState, onItemAction, onSectionChange, onItemEvent, onTooltip,
            onSpecialInstructionChange, resolvedScrollState, onItemAdd, changed, changed1, changed2,
        ),
    )
}

/**
 * Unlike parseCertificates, a null entry is an error here rather than being skipped, and every
 * entry must already be a String. Each entry is wrapped in j8.a_2 in input order, and a null list
 * returns null.
 */
@Throws(ParseException::class)
fun parseCertificateChain(list: List<*>?): LinkedList<j8.a_2>? {
    val linkedList: LinkedList<j8.a_2>
    if (list == null) {
        return null
    }
    linkedList = LinkedList<j8.a_2>()
    for (i in list.indices) {
        val entry = list[i]
            ?: throw ParseException("The X.509 certificate at position $i must not be null", 0)
        if (entry !is String) {
            throw ParseException("The X.509 certificate at position $i must be encoded as a Base64 string", 0)
        }
        linkedList.add(j8.a_2(entry))
    }
    return linkedList
}

/**
 * Passes visible, modifier, a fadeIn built from 1000 and a fadeOut built from 500 to
 * animation.a_2.e, along with AnimatedFadeBody as its content. The changed bits for visible and
 * modifier pass through unchanged in 0xe and 0x70.
 */
fun AnimatedFadeContent(
    visible: Boolean,
    modifier: Modifier,
    source: Z2.s_2,
    listState: androidx.compose.foundation.lazy.LazyListState,
    state: State,
    offset: Float,
    composer: Composer,
    changed: Int,
) {
    val composer2 = composer.startRestartGroup(1010196343)
    androidx.compose.animation.a_2.e(
        visible, modifier,
        fadeIn(kotlin.jvm.internal.D_2.K0(1000, 0, null, 6)),
        fadeOut(kotlin.jvm.internal.D_2.K0(500, 0, null, 6)),
        null,
        composableLambda(composer2, -1937684577, true, AnimatedFadeBody(source, offset, listState, state)),
        composer2, (changed and 0xe) or 0x30d80 or (changed and 0x70), 16,
    )
    composer2.endRestartGroup()?.updateScope(
        AnimatedFadeContentRestart(visible, modifier, source, listState, state, offset, changed),
    )
}

/**
 * Handles fractional amounts. The result of a.a_2.t for NANOSECONDS is a Double; NaN is rejected
 * with IllegalArgumentException, and the value is then rounded by yb.a_2.d0.
 */
fun toDurationFromUnit(value: Double, unit: kotlin.time.DurationUnit): Long {
    val nanos = a.a_2.t(value, unit, kotlin.time.DurationUnit.NANOSECONDS)
    if (nanos.isNaN()) {
        throw IllegalArgumentException("Duration value cannot be NaN.")
    }
    val roundedNanos = yb.a_2.d0(nanos)
    // The accepted window runs from -4611686018426999999 to 4611686018426999999, the same
    // nanosecond bound toDurationClamped uses. Anything outside it is recomputed for MILLISECONDS,
    // rounded and passed to millisToDuration.
    return if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
        rawNanosDuration(roundedNanos)
    } else {
        millisToDuration(yb.a_2.d0(a.a_2.t(value, unit, kotlin.time.DurationUnit.MILLISECONDS)))
    }
}

/**
 * One menu item: an image with an optional selection badge and label, a column with the name and
 * either an unavailable notice or the price line, then a control chosen by the item's control
 * type. Only some section ids look up discount data for the price line.
 */
fun MenuItemRow(
    controlsEnabled: Boolean,
    item: MenuItemContent,
    selectionEnabled: Boolean,
    itemAction: SectionItemAction,
    onQuantityChange: Function1<*, *>,
    onOptionSelect: Function2<*, *, *>,
    controlState: P.A4_2,
    menuBuilderViewModel: MenuBuilderViewModel,
    addAction: ItemAddAction,
    section: MenuItemContentSection,
    composer: Composer,
    changed: Int,
) {
    val composer2 = composer.startRestartGroup(-454311959)
    val modifier = Modifier
    val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, o0.w_2.f, RectangleShape)
    // Sections that add an item on tap get a click handler; the others expose the item through semantics.
    val rowModifier = androidx.compose.foundation.layout.f_2.g(
        if (menuBuilderViewModel.isClickableSection(section) &&
            item.controlType.value == ItemControlType.NONE && item.isAvailable
        ) {
            // Only when the view model marks the section clickable, the item's control type is
            // NONE and the item is available does foundation.c_2.c receive AddItemClick, built
            // from addAction and the item.
            androidx.compose.foundation.c_2.c(backgroundModifier, false, null, null, AddItemClick(0, addAction, item), 7)
        } else {
            // Otherwise the row is made focusable and gets ItemRowSemantics and ItemSemantics,
            // built from the item, selectionEnabled and the section.
            N0.l.b(
                Y5.o_2.H0(backgroundModifier.focusable(true), ItemRowSemantics.INSTANCE),
                false,
                ItemSemantics(item, selectionEnabled, section),
            )
        },
        AppTheme.dimens(composer2).spacingLarge,
        AppTheme.dimens(composer2).spacingMedium,
    )
    val rowMeasurePolicy = E.P0_2.b(Arrangement.Start, Alignment.Top, composer2, 0)
    val rowKeyHash = composer2.compoundKeyHash
    val rowLocalMap = composer2.currentCompositionLocalMap
    val rowMaterialized = dc.k_2.Q(composer2, rowModifier)
    val nodeFactory = G0.o_2.b
    // Checked once and reused for the row, box and column nodes below.
    val hasUiApplier = composer2.applier is Applier<*>
    val defaultPricing: ServerErrorDataModel? = null
    if (!hasUiApplier) {
        A1.i_2.d0()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    val setMeasurePolicy = G0.o_2.g
    y0.c_2.x0(composer2, rowMeasurePolicy, setMeasurePolicy)
    val setLocalMap = G0.o_2.f
    y0.c_2.x0(composer2, rowLocalMap, setLocalMap)
    val setKeyHash = G0.o_2.j
    if (composer2.inserting || composer2.rememberedValue() != rowKeyHash) {
        composer2.updateRememberedValue(rowKeyHash); composer2.apply(rowKeyHash, setKeyHash)
    }
    val setModifier = G0.o_2.d
    y0.c_2.x0(composer2, rowMaterialized, setModifier)
    val rowScope = E.T0_2.a
    val centerVertically = Alignment.CenterVertically

    val boxModifier = rowScope.b(modifier, centerVertically)
    val boxMeasurePolicy = E.v_2.e(Alignment.TopStart, false)
    val boxKeyHash = composer2.compoundKeyHash
    val boxLocalMap = composer2.currentCompositionLocalMap
    val boxMaterialized = dc.k_2.Q(composer2, boxModifier)
    if (!hasUiApplier) {
        A1.i_2.d0()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    y0.c_2.x0(composer2, boxMeasurePolicy, setMeasurePolicy)
    y0.c_2.x0(composer2, boxLocalMap, setLocalMap)
    if (composer2.inserting || composer2.rememberedValue() != boxKeyHash) {
        composer2.updateRememberedValue(boxKeyHash); composer2.apply(boxKeyHash, setKeyHash)
    }
    y0.c_2.x0(composer2, boxMaterialized, setModifier)
    val boxScope = androidx.compose.foundation.layout.c_2.a
    val selections = item.selections
    composer2.startReplaceGroup(-198616255)
    val hasSelections = !selections.isEmpty()
    val bottomCenter = Alignment.BottomCenter
    // The badge box and, further down, the selection label are emitted only for items with
    // selections. Both are aligned to bottom centre, and d_2.S gives them 1.0 and 2.0.
    if (hasSelections) {
        android.support.v4.media.session.a_2.q(
            com.bumptech.glide.d_2.S(
                boxScope.a(
                    androidx.compose.foundation.layout.g_2.l(modifier, AppTheme.dimens(composer2).imageSize),
                    bottomCenter,
                ),
                1.0f,
            ),
            J.g_2.a, o0.w_2.j, 0L,
            R4.f_2.a(AppTheme.dimens(composer2).borderWidth, AppColors.accent),
            0.0f, SelectedBadgeContent.INSTANCE, composer2, 1573248, 40,
        )
    }
    composer2.endReplaceGroup()
    // u6.i_2.v receives 0.6 for unavailable items and 1.0 otherwise.
    val imageModifier = u6.i_2.v(
        dc.g_2.y(androidx.compose.foundation.layout.g_2.l(modifier, AppTheme.dimens(composer2).imageSize), J.g_2.a),
        if (item.isAvailable) 1.0f else 0.6f,
    )
    ImageUtilsKt.ImageWithShimmerAndPlaceholder(item.image, imageModifier, null, 0, composer2, 0, 12)
    composer2.startReplaceGroup(-198592261)
    if (!selections.isEmpty()) {
        val label = selectionLabel(item, composer2)
        SelectionLabel(0, composer2, com.bumptech.glide.d_2.S(boxScope.a(modifier, bottomCenter), 2.0f), label)
    }
    composer2.endReplaceGroup()
    composer2.endNode()
    ld.a_2.t(composer2, androidx.compose.foundation.layout.g_2.o(modifier, AppTheme.dimens(composer2).spacingMedium))

    val columnModifier = androidx.compose.foundation.layout.f_2.j(
        rowScope.b(rowScope.a(modifier, 1.0f, true), centerVertically),
        0.0f, 0.0f, AppTheme.dimens(composer2).spacingMedium, 0.0f, 11,
    )
    val columnMeasurePolicy = E.E_2.a(Arrangement.Top, Alignment.Start, composer2, 0)
    val columnKeyHash = composer2.compoundKeyHash
    val columnLocalMap = composer2.currentCompositionLocalMap
    val columnMaterialized = dc.k_2.Q(composer2, columnModifier)
    if (!hasUiApplier) {
        A1.i_2.d0()
    }
    composer2.startReusableNode()
    if (composer2.inserting) {
        composer2.createNode(nodeFactory)
    } else {
        composer2.useNode()
    }
    y0.c_2.x0(composer2, columnMeasurePolicy, setMeasurePolicy)
    y0.c_2.x0(composer2, columnLocalMap, setLocalMap)
    if (composer2.inserting || composer2.rememberedValue() != columnKeyHash) {
        composer2.updateRememberedValue(columnKeyHash); composer2.apply(columnKeyHash, setKeyHash)
    }
    y0.c_2.x0(composer2, columnMaterialized, setModifier)
    val name = item.name
    val nameStyle = AppTypography.bodyBold
    P.G5_2.b(
        name, null, AppColors.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        nameStyle, composer2, 384, 1572864, 65530,
    )
    ld.a_2.t(composer2, androidx.compose.foundation.layout.g_2.d(modifier, AppTheme.dimens(composer2).spacingSmall))
    // Unavailable items show the unavailable text instead of any price.
    if (!item.isAvailable) {
        composer2.startReplaceGroup(-1860638222)
        val unavailableText = Ib.K_2.d0(composer2, R.string.unavailable)
        val unavailableStyle = AppTypography.caption
        P.G5_2.b(
            unavailableText, null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, unavailableStyle, composer2, 384, 1572864, 65530,
        )
        composer2.endReplaceGroup()
    } else {
        composer2.startReplaceGroup(-1860408016)
        // Only sections with id "241" or "89" look up discount data, through u6.l.d0 with the item
        // id and the section's pricing. Section "98" is passed as isInsideSizeSelector, so
        // buildPriceText leaves out the price. section.hasIngredients is passed as the exclusion
        // flag, so items in such a section never show a price.
        val pricedSectionIds = (arrayOf("241", "89")).asList()
        val sectionId = section.id
        val pricing = if (pricedSectionIds.contains(sectionId)) {
            u6.l.d0(item.id, sectionId, section.pricing)
        } else {
            defaultPricing
        }
        val isSection98 = sectionId == "98"
        val priceText = buildPriceText(item, section.hasIngredients, isSection98, pricing)
        E.e0_2.a(
            null, null, null, 0, 0, null,
            composableLambda(composer2, 1571241868, true, ItemPriceText(item, section, priceText, 0)),
            composer2, 1572864,
        )
        composer2.endReplaceGroup()
    }
    composer2.endNode()

    // Dispatch is on the enum's ordinal, so reordering ItemControlType changes which control each
    // item gets: 1 is the quantity stepper, 2 the edit icon, 3 the yes/no choice, and 0 or any
    // other ordinal emits nothing.
    when (item.controlType.value.ordinal) {
        0 -> {
            composer2.startReplaceGroup(1333950374)
            composer2.endReplaceGroup()
        }
        1 -> {
            composer2.startReplaceGroup(-1203930729)
            val countState = item.countState
            val stepperModifier = rowScope.b(modifier, centerVertically)
            // QuantityChange pairs the item with onQuantityChange. The stepper also receives
            // item.count, its countState, controlsEnabled, the shared control state and the view
            // model.
            val onChange = QuantityChange(0, item, onQuantityChange)
            QuantityStepper(
                item.count, countState, stepperModifier, controlsEnabled, controlState, menuBuilderViewModel,
                onChange, composer2,
                ((changed shl 9) and 0x1c00) or 0x40000 or ((changed shr 6) and 0xe000),
            )
            composer2.endReplaceGroup()
        }
        2 -> {
            composer2.startReplaceGroup(1333291531)
            // Y5.c_2.u receives the ic_edit painter, the edit string and a modifier built by
            // foundation.c_2.c with EditItemClick from itemAction and the item.
            Y5.c_2.u(
                u6.l.n0(R.drawable.ic_edit, composer2, 0),
                Ib.K_2.d0(composer2, R.string.edit),
                androidx.compose.foundation.c_2.c(
                    rowScope.b(modifier, centerVertically), false, null, null, EditItemClick(0, itemAction, item), 7,
                ),
                null, null, 0.0f, null, composer2, 8, 120,
            )
            composer2.endReplaceGroup()
        }
        3 -> {
            composer2.startReplaceGroup(-1203902587)
            // selectionEnabled is passed as isYes, and ContentAddType wraps onOptionSelect with
            // the item. YesNoChoice reads isYes only to seed its state on first composition.
            YesNoChoice(
                rowScope.b(modifier, centerVertically), selectionEnabled, ContentAddType(1, onOptionSelect, item),
                composer2, (changed shr 3) and 0x70,
            )
            composer2.endReplaceGroup()
        }
        else -> {
            composer2.startReplaceGroup(1333974709)
            composer2.endReplaceGroup()
        }
    }
    composer2.endNode()
    composer2.endRestartGroup()?.updateScope(
        MenuItemRowRestart(
            controlsEnabled, item, selectionEnabled, itemAction, onQuantityChange, onOptionSelect, controlState,
            menuBuilderViewModel, addAction, section, changed,
        ),
    )
}

/**
 * A nickname field that shows the error state only when the text is not blank and errorText is
 * non-null, so an empty field never shows an error. Done on the keyboard clears focus through the
 * given focusManager.
 */
@Composable
fun NickNameField(nickNameState: String, errorText:String?, focusManager: FocusManager, onNickNameChanged: (String) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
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
 * The shared field behind the zip, card number, CVV and expiry inputs. It shows field.getValue(),
 * hands accepted edits to field.onValueChange, and shows the errorMessage string under the field
 * whenever field.getError() is non-null.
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

        // With an error, the field is followed by errorSpacing, the message and
        // errorBottomSpacing; without one, only by fieldSpacing. The column's height therefore
        // changes when an error appears.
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
    // compareTo follows enum order, so NANOSECONDS through SECONDS take the direct path. An Int
    // count of seconds always fits in nanoseconds, since Int.MAX_VALUE seconds is about 2.1e18 ns,
    // below the 4.6e18 bound. MINUTES and larger go through toDurationClamped.
    return if (unit.compareTo(kotlin.time.DurationUnit.SECONDS) <= 0) {
        rawNanosDuration(a.a_2.u(value.toLong(), unit, kotlin.time.DurationUnit.NANOSECONDS))
    } else {
        toDurationClamped(value.toLong(), unit)
    }
}

/**
 * Lists the section's selected items. In fullscreen, items of the ingredients section become
 * swipeable rows with remove and swap actions behind them. Every other selected item is a plain
 * IngredientItemRow with a LabelSemantics callback and no swipe state.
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
    // CheckoutActionLambda, built from the view model and the section, runs on every global
    // position change of the column.
    Column(modifier = Modifier.onGloballyPositioned(CheckoutActionLambda(0, viewModel, menuItem))) {
        MenuItemRow(menuItem, confirmState)
        val swipeStates = ArrayList<SwipeableState<Int>>()
        // Only the first sub-section is listed; first() throws NoSuchElementException when
        // subSections is empty.
        menuItem.subSections.first().items.forEachIndexed { index, item ->
            if (item.isSelected.value) {
                val sectionTitle = stringResource(R.string.your_ingredients_section_title)
                if (menuItem.title == sectionTitle && isFullscreen) {
                    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
                    // The swipe state, scope and pressed flag are remembered per loop position,
                    // one set for each selected item that reaches this branch.
                    val swipeState = rememberSwipeableState(0)
                    val coroutineScope = rememberCoroutineScope()
                    val removeState = remember { mutableStateOf(false) }
                    val removeBackground =
                        if (removeState.value) AppColors.swipeActionPressed else AppColors.swipeActionDefault
                    if (!swipeStates.contains(swipeState)) {
                        swipeStates.add(swipeState)
                    }
                    // Once swiped past 16dp: a row settled open is recorded on the view model,
                    // otherwise the previously recorded one is handed to ResetStateCoroutine.
                    if (swipeState.offset.value < -with(LocalDensity.current) { 16.dp.toPx() }) {
                        // currentValue 1 is the anchor at minus the screen width, the fully open
                        // position.
                        if (swipeState.currentValue == 1) {
                            viewModel.openSwipeState = swipeState
                        } else if (swipeState != viewModel.openSwipeState) {
                            coroutineScope.launch(block = ResetStateCoroutine(viewModel, null))
                        }
                    }
                    // screenWidthDp is read as a Float and converted to pixels: 360 dp at density
                    // 3 puts the open anchor at -1080 px.
                    val swipeWidth = with(LocalDensity.current) { screenWidth.dp.toPx() }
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
                            // Weights 0.22, 0.39, 0.005 and 0.39 split the row; the leading box
                            // holds nothing.
                            Box(modifier = Modifier.fillMaxHeight().weight(0.22f))
                            // RemoveItemAction receives the scope, the item, the section, the
                            // binder, the pressed flag that tints this box, and the swipe state.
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
                            androidx.compose.material.Divider(
                                modifier = Modifier
                                    .width(AppTheme.dimens().dividerWidth)
                                    .height(AppTheme.dimens().swipeRowHeight)
                                    .weight(0.005f),
                                color = AppColors.swipeActionPressed,
                                thickness = AppTheme.dimens().dividerWidth
                            )
                            // A separate remembered flag tints the swap box, so the two actions
                            // are highlighted independently.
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
                            // The foreground row receives the swipe state and uses SwitchFunction1
                            // as its remove callback, where non-swipe rows get LabelSemantics.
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

/**
 * Keeps nanoseconds when value, converted from unit, fits the nanosecond window. Otherwise the
 * value goes to milliseconds and is clamped to ±4611686018427387903.
 */
fun toDurationClamped(value: Long, unit: kotlin.time.DurationUnit): Long {
    val nanosUnit = kotlin.time.DurationUnit.NANOSECONDS
    // maxInUnit is the nanosecond bound 4611686018426999999 expressed in unit. Comparing value
    // with it avoids converting value to nanoseconds first, which could overflow.
    val maxInUnit = a.a_2.u(4611686018426999999L, nanosUnit, unit)
    if (-maxInUnit <= value && value <= maxInUnit) {
        return rawNanosDuration(a.a_2.u(value, unit, nanosUnit))
    }
    val millisUnit = kotlin.time.DurationUnit.MILLISECONDS
    return rawMillisDuration(
        millisUnit.b.convert(value, unit.b).coerceIn(-4611686018427387903L, 4611686018427387903L)
    )
}

/**
 * Provides window insets, without consuming them and with inset animations enabled, to
 * CartScreenContent. Every argument is passed through, along with a remembered navigation-event
 * state that starts as null.
 */
@Composable
fun MenuBuilderScreen(
    menuBuilderViewModel: MenuBuilderViewModel,
    allDynamicTexts: AllDynamicTexts?,
    menuBuilderUIModel: MenuBuilderUiModel,
    discardSheetAction: DiscardSheetAction?,
    addIngredientsNavigation: AddIngredientsNavigation?,
    binder: C.P_2?,
    multiActionLambda: menuscreen.MultiActionLambda?,
    callbackDispatcher: CallbackDispatcher?,
    parcelable: A.T_2?,
    cartItem: CartItemUIModel?,
    currentBottomSheetChange: (Any?) -> Unit,
    scrollState: ScrollState,
    menuFragment: MenuFragmentLambda?
) {
    val currentScreenNavigationEventState = remember { mutableStateOf<Any?>(null) }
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
 * A found default method maps to DefaultPaymentMethod and a found non-default one to
 * SavedPaymentMethod with its value. An EmptyResult, or a null anywhere along payment, method,
 * details or result, maps to NoPaymentMethod.
 */
fun PaymentResponse.toUiState(): PaymentMethodParcelable {
    return when (val result = payment?.method?.details?.result) {
        is PaymentMethodFound -> if (result.isDefault) DefaultPaymentMethod else SavedPaymentMethod(result.value)
        is EmptyResult, null -> NoPaymentMethod
    }
}

@Composable
fun ContentContainer(modifier: Modifier, content: @Composable () -> Unit) {
    // Each child is measured with the incoming constraints and placed at the top-start corner. The
    // container takes the widest child's width and the tallest child's height: children of 100×40
    // and 60×80 give 100×80. With no children it takes the minimum constraints.
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}


/**
 * Shows a full top bar with the title once state.d.b.Q() exceeds topBarCollapseOffset in pixels,
 * and a plain back button otherwise; both call action on tap. With a 56 dp offset at density 2,
 * values above 112 show the bar.
 */
@Composable
fun AdaptiveLabel(state: J_2, text: MutableState<String>, action: () -> Unit) {
    val scrollOffset = state.d.b.Q()
    val collapseOffset = with(LocalDensity.current) { AppTheme.current.topBarCollapseOffset.toPx() }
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

/**
 * The rotation animates to 360 while enabled and back to 0 otherwise, over a 1000 ms tween. Both
 * thumbnails are requested at once with a placeholder, above a cropped product image. Each
 * thumbnail goes to its own AnimatedFadeContent, together with the list state, the rotation and
 * the available width.
 */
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
        // Screen width minus the horizontal padding on both sides, passed to both overlays.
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
        // Visibility is inverted between the two calls, so exactly one thumbnail is meant to be
        // shown: flipping selected fades one out as the other fades in.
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
                  viewModel: viewmodel.MenuViewModel,
                  onPressed: (Int) -> Unit) {

    // A full-width column, moved up by sheetOffset and drawn white with rounded top corners. It
    // stacks the items layout, title, output text, error message, option tabs, rewards banner and
    // builder body, whose final lambda calls viewModel.submit.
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
        // Tabs appear only when the first option id, the second option id and the second option
        // key are all non-empty. The second tab is selected when the product's own id is the
        // second option id.
        if (product.firstOptionId.isNotEmpty()) {
            val secondOptionId = product.secondOptionId
            if (secondOptionId.isNotEmpty() && product.secondOptionKey.isNotEmpty()) {
                val menuTabLabels = listOf(product.firstOptionLabel.uppercase(), product.secondOptionLabel.uppercase())
                MenuTabRow(
                    menuTabLabels,
                    if (product.id == secondOptionId) 1 else 0,
                    { onPressed(it) }
                )
                Spacer(modifier = Modifier.height(AppTheme.current.sheetSpacing))
            }
        }
        val rewardsBannerValue = viewModel.rewardsCount.value
        // The banner needs a non-null count above zero; a count of 0 hides it.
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

/**
 * Loads a Lottie composition from a raw resource, then fills in any image bitmaps and font
 * typefaces from app assets on the IO dispatcher before returning it.
 */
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
            // Day and night get separate cache keys, so a composition cached in one mode is not
            // reused in the other: resource 42 in night mode becomes "rawRes_night_42".
            val mode = if (isNightMode) "_night_" else "_day_"
            "rawRes${mode}${spec.resId}"
        }

        else -> cacheKey
    }
    // Any other key, including null, is passed to fromRawRes unchanged.
    val task = LottieCompositionFactory.fromRawRes(context, spec.resId, resolvedKey)
    // Suspends until the task reports success or failure; a failure resumes with its exception,
    // which is then thrown from this call.
    val composition = suspendCancellableCoroutine<LottieComposition> { continuation ->
        task.addListener { continuation.resume(it) }
        task.addFailureListener { continuation.resumeWithException(it) }
    }
    // Image assets without a bitmap are decoded from imageAssetsFolder plus the file name. The two
    // are joined without a separator, so the folder must end with "/". A null folder loads
    // nothing.
    if (composition.images.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            for (asset in composition.images.values) {
                if (asset.bitmap == null && imageAssetsFolder != null) {
                    context.assets.open(imageAssetsFolder + asset.fileName).use { stream ->
                        asset.bitmap = BitmapFactory.decodeStream(stream)
                    }
                }
            }
        }
    }
    // When fontAssetsFolder is set, every font's typeface is replaced from folder + family +
    // extension, for example "fonts/" + a family name + ".ttf". A null extension adds nothing.
    if (composition.fonts.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            if (fontAssetsFolder != null) {
                for (font in composition.fonts.values) {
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
    // An optional sign comes before P. Only '-' negates, and the negation is applied to the total
    // at the end.
    var index = if (firstChar == '+' || firstChar == '-') 1 else 0
    val negative = index > 0 && s.startsWith('-')
    if (len <= index) {
        throw IllegalArgumentException("No components")
    } else if (s[index] != 'P') {
        throw IllegalArgumentException()
    }
    // A bare P, or a sign followed by P and nothing else, is rejected here.
    index++
    if (index == len) throw IllegalArgumentException()

    var prevUnit: DurationUnit? = null
    var result = Duration.ZERO
    var passTime = false
    while (index < len) {
        // T switches to time units. A second T, or a T at the very end, is rejected.
        if (s[index] == 'T') {
            if (passTime || ++index == len) throw IllegalArgumentException()
            passTime = true
            continue
        }

        var numEnd = index
        // Digits, signs and dots are all taken as part of the number, so "1.5" and "-3" are
        // captured here; whether they are valid is left to the parsers below.
        while (numEnd < s.length) {
            val c = s[numEnd]
            if (c !in '0'..'9' && c !in "+-.") break
            numEnd++
        }

        val component = s.substring(index, numEnd)
        if (component.isEmpty()) {
            throw IllegalArgumentException()
        }
        val unitIndex = index + component.length
        if (unitIndex < 0 || unitIndex >= s.length) {
            throw IllegalArgumentException("Missing unit for value $component")
        }
        val c = s[unitIndex]
        index = unitIndex + 1
        // Before T only D is accepted; after it, H, M and S. Any other letter, including W and Y,
        // throws.
        val unit =
            if (!passTime) {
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

        // DurationUnit is ordered from NANOSECONDS up to DAYS, so each component must be strictly
        // smaller than the one before: "PT1H30M" passes, while "PT30M1H" and "PT1H1H" throw.
        if (prevUnit != null && prevUnit <= unit) {
            throw IllegalArgumentException("Unexpected order of duration components")
        }

        // Only seconds may carry a fraction, and only after at least one whole digit. "PT1.5S"
        // adds 1 second through toDurationClamped and 0.5 second through toDurationFromUnit. A dot
        // in any other unit reaches parseLongSafe, whose toLong throws NumberFormatException,
        // itself an IllegalArgumentException.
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

    // Example: "-P1DT2H" sums 1 day and 2 hours and returns the negated total.
    return if (negative) -result else result
}

/**
 * Acts only for sections in COUNT mode and countable items. ADD raises the count string by one and
 * any other operation lowers it, so "3" becomes "4" or "2". The count is parsed with toInt, so a
 * non-numeric value throws NumberFormatException. The mode is then written as NONE and back to
 * COUNT, ending where it started.
 */
fun updateCounter(item: CounterItem, section: CounterSection) {
    if (section.mode.value == CounterMode.COUNT && item.isCountable) {
        if (item.operation == CounterOperation.ADD) {
            section.count.value = (section.count.value.toInt()+1).toString()
        } else {
            section.count.value = (section.count.value.toInt()-1).toString()
        }
        section.mode.value = CounterMode.NONE
        section.mode.value = CounterMode.COUNT
    }
}
