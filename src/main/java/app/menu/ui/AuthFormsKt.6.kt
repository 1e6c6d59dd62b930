package app.menu.ui

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import actions.InvokeAction
import android.content.Context
import android.os.Build
import android.view.ViewGroup
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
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
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.util.ImageUtilsKt
import components.ContentAddType
import components.SelectionLabel
import components.selectionLabel
import controls.QuantityStepper
import handlers.ItemAddAction
import java.text.ParseException
import java.util.LinkedList
import model.ErrorDialogEvent
import model.ErrorDialogType
import menu.ItemControlType
import menu.MenuBuilderUiModel
import menu.MenuItemContent
import menu.MenuItemContentSection
import pricing.ServerErrorDataModel
import app.dynamictext.AllDynamicTexts
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import com.welriro.welriro.android.app.ui.menu.viewmodel.MenuBuilderViewModel
import app.cart5.MenuViewModel
import app.welriro.functions.ComposeLambdaWrapper
import kotlin.collections.asList

// Cleared once the layout call below API 29 turns out to be missing on the device.
var enabled: Boolean = true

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
    // The coroutine scope is created on first composition and reused afterwards. Both sheet
    // launchers use this same scope.
    val coroutineScope = ((if (rememberedScope === empty) {
        E.Y_2.e(U.V_2.j(composer2), composer2)
    } else {
        rememberedScope
    }) as U.E_2).b
    val keyboardController = composer2.consume(LocalSoftwareKeyboardController)
    val context: Context = composer2.consume(LocalContext)
    val listState = F.M_2.a(0, 0, 3, composer2)
    composer2.startReplaceGroup(-966572548)
    // A single remembered slot, starting as null, is shared by both sheet launchers and read by
    // the sheet content. Whichever launcher wrote last decides what the sheet shows.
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
    // The error handler is rebuilt only when the keyboard controller or the error-sheet launcher
    // reports a change. Otherwise the stored instance is reused.
    val handlerInvalid = composer2.changed(keyboardController) or composer2.changed(showErrorSheet)
    var rememberedHandler = composer2.rememberedValue()
    if (handlerInvalid || rememberedHandler === empty) {
        rememberedHandler = ErrorEventHandler(keyboardController, showErrorSheet, sheetContent, 0)
        composer2.updateRememberedValue(rememberedHandler)
    }
    @Suppress("UNCHECKED_CAST")
    val onError = rememberedHandler as Function1<Any?, Any?>
    composer2.endReplaceGroup()
    val backPressHandler = BackPressHandler(menuBuilderViewModel, onError, detail, 0)
    composer2.startReplaceGroup(-966533585)
    // The back action is rebuilt only when backPressHandler reports a change.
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

    val serverError = menuViewModel.serverError
    // Errors caused by a paused location make online ordering unavailable.
    val pausedCount = serverError.value?.errors
        ?.filter { it.source?.type == "location" && it.source?.code == "is_paused" }
        ?.size ?: 0
    // The paused-location check runs first, so it wins over the generic server error dialog even
    // when the same response holds other errors.
    if (pausedCount > 0) {
        onError.invoke(ErrorDialogEvent(ErrorDialogType.ONLINE_ORDERING_UNAVAILABLE, serverError.value))
        // This block runs during composition. Each branch clears serverError once it is handled,
        // otherwise the same dialog would fire again on every recomposition.
        serverError.value = null
    } else {
        val errorCount = serverError.value?.errors?.size ?: 0
        if (errorCount > 0) {
            onError.invoke(ErrorDialogEvent(ErrorDialogType.SERVER_ERROR, serverError.value))
            // Errors are handed to the view model before serverError is cleared, because every
            // read here goes through serverError.value.
            menuBuilderViewModel.applyServerErrors(serverError.value?.errors)
            menuBuilderViewModel.showServerErrors(serverError.value?.errors, true)
            serverError.value = null
        } else if (serverError.value != null) {
            val onServerError = menuViewModel.onServerError
            // A non-null error with no entries in its list still reaches onServerError. It uses
            // the generic error text when the error has no message.
            onServerError.invoke(serverError.value?.message ?: allDynamicTexts.errorTexts.genericError)
            serverError.value = null
        }
    }

    val fillModifier = androidx.compose.foundation.layout.g_2.c
    val sheetShape = J.g_2.b(
        AppTheme.dimens(composer2).spacingLarge, AppTheme.dimens(composer2).spacingLarge, 0.0f, 0.0f, 12,
    )
    val scrimColor = o0.w_2.b(0.32f, AppColors.scrim)
    androidx.compose.material.b_2.a(
        c0.d_2.c(
            55507827, composer2,
            MenuBuilderSheetContent(
                sheetContent, showBottomSheet, detail, menuBuilderViewModel, onError, allDynamicTexts,
                navigationAction, coroutineScope, sheetState, listState,
            ),
        ),
        fillModifier, sheetState, false, sheetShape, 0.0f, 0L, 0L, scrimColor,
        c0.d_2.c(
            108718892, composer2,
            MenuBuilderContent(
                menuBuilderViewModel, allDynamicTexts, backPressHandler, addIngredientsNavigation, lambdaWrapper,
                multiActionLambda, callbackDispatcher, progressBarAnimation, cartItem, onError, listState,
            ),
        ),
        composer2, 905970230, 232,
    )
    // Registering the restart with the same arguments lets this composable recompose on its own.
    composer2.endRestartGroup()?.updateScope(
        MenuBuilderScreenRestart(
            menuBuilderViewModel, allDynamicTexts, detail, menuViewModel, addIngredientsNavigation, lambdaWrapper,
            multiActionLambda, progressBarAnimation, callbackDispatcher, cartItem, navigationAction, changed, changed1,
        ),
    )
}

/**
 * On API 29 and above the call is made directly. Below that it is tried until the first
 * NoSuchMethodError, which clears the file-level flag so later calls skip it. On those devices the
 * clip setting is then never applied.
 */
fun setClipChildrenCompat(group: ViewGroup, value: Boolean) {
    if (Build.VERSION.SDK_INT >= 29) {
        C2.X_2.b(group, value)
    } else if (enabled) {
        try {
            C2.X_2.b(group, value)
        } catch (unused: NoSuchMethodError) {
            enabled = false
        }
    }
}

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
    scrollState: A.u1_2?,
    onItemAdd: Function2<*, *, *>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    val composer2 = composer.startRestartGroup(1254757768)
    val resolvedScrollState: A.u1_2?
    val resolvedChanged1: Int
    // Bit 12 of the defaults mask means no scroll state was passed in.
    if ((changed2 and 0x1000) != 0) {
        resolvedScrollState = H0.g0_2.e0(composer2)
        // Bits 7-9 of changed1 are the scroll state's slot. They are cleared because the caller's
        // flags describe a value that is not used here.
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
    if (composer2.applier !is Applier<*><*>) {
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
    // The key hash is written only when the node is new or the stored hash differs.
    if (composer2.inserting || composer2.rememberedValue() != keyHash) {
        composer2.updateRememberedValue(keyHash); composer2.apply(keyHash, setKeyHash)
    }
    y0.c_2.x0(composer2, materialized, G0.o_2.d)
    composer2.startReplaceGroup(-159399778)
    val centerHorizontally = Alignment.CenterHorizontally
    // One ingredient section and one selection hint are emitted per section, in the model's order.
    // With no sections, only the special instruction and the footer appear.
    for (section in menuBuilderUIModel.menuItemContentSections) {
        val itemAction = SectionItemAction(1, onItemAction, section)
        val changeAction = SectionChangeAction(0, onSectionChange, section)
        val addAction = ItemAddAction(menuBuilderViewModel, onItemAdd, section, 1)
        val selectAction = SectionSelectAction(menuBuilderViewModel, section, controlsEnabled, onSectionChange)
        // The caller's change flags are re-packed into IngredientSection's parameter slots. For
        // example, controlsEnabled sits in bits 7-9 of changed, and shifting right by 6 moves it
        // to bits 1-3 (0xe), the child's first slot. 0x40 is a fixed flag for section, which comes
        // from the loop rather than from a parameter. Reordering parameters on either side
        // requires updating these masks.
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
    // Shifting changed1 left by 3 moves onSpecialInstructionChange (bits 4-6) and the scroll state
    // (bits 7-9) into the child's slots 0x380 and 0x1c00. Because resolvedChanged1 is used, a
    // defaulted scroll state reaches the child with cleared flags.
    val shiftedChanged1 = resolvedChanged1 shl 3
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
    composer2.endRestartGroup()?.updateScope(
        MenuBuilderBodyRestart(
            menuBuilderViewModel, allDynamicTexts, controlsEnabled, menuBuilderUIModel, selectionEnabled,
            specialInstructionText, tooltipDataState, onItemAction, onSectionChange, onItemEvent, onTooltip,
            onSpecialInstructionChange, resolvedScrollState, onItemAdd, changed, changed1, changed2,
        ),
    )
}

@Throws(ParseException::class)
fun parseCertificateChain(list: List<*>?): LinkedList<j8.a_2>? {
    val linkedList: LinkedList<j8.a_2>
    // A null list yields null, not an empty list. An empty list yields an empty LinkedList.
    if (list == null) {
        return null
    }
    linkedList = LinkedList<j8.a_2>()
    for (i in list.indices) {
        // The position in the message is zero-based. The first bad entry aborts the whole parse,
        // and the reported error offset is always 0.
        val entry = list[i]
            ?: throw ParseException("The X.509 certificate at position $i must not be null", 0)
        if (entry !is String) {
            throw ParseException("The X.509 certificate at position $i must be encoded as a Base64 string", 0)
        }
        linkedList.add(j8.a_2(entry))
    }
    return linkedList
}

fun AnimatedFadeContent(
    visible: Boolean,
    modifier: Modifier,
    source: Z2.s_2,
    listState: F.J_2,
    state: State,
    offset: Float,
    composer: Composer,
    changed: Int,
) {
    val composer2 = composer.startRestartGroup(1010196343)
    androidx.compose.animation.a_2.e(
        visible, modifier,
        y.T_2.e(kotlin.jvm.internal.D_2.K0(1000, 0, null, 6), 0.0f, 6),
        y.T_2.f(kotlin.jvm.internal.D_2.K0(500, 0, null, 6)),
        null,
        composableLambda(composer2, -1937684577, true, AnimatedFadeBody(source, offset, listState, state)),
        composer2, (changed and 0xe) or 0x30d80 or (changed and 0x70), 16,
    )
    composer2.endRestartGroup()?.updateScope(
        AnimatedFadeContentRestart(visible, modifier, source, listState, state, offset, changed),
    )
}

fun toDurationFromUnit(value: Double, unit: kotlin.time.DurationUnit): Long {
    val nanos = a.a_2.t(value, unit, kotlin.time.DurationUnit.NANOSECONDS)
    // NaN is rejected here because no Long count can stand for it.
    if (nanos.isNaN()) {
        throw IllegalArgumentException("Duration value cannot be NaN.")
    }
    val roundedNanos = yb.a_2.d0(nanos)
    // Rounded nanosecond counts between -4611686018426999999 and 4611686018426999999 are kept as
    // nanoseconds, which covers about 146 years. Anything outside that range is converted again
    // from the original value into milliseconds, so it loses sub-millisecond precision instead of
    // overflowing. For example, 1.5 seconds gives 1500000000 ns and stays on the nanosecond path.
    return if (-4611686018426999999L <= roundedNanos && roundedNanos < 4611686018427000000L) {
        rawNanosDuration(roundedNanos)
    } else {
        millisToDuration(yb.a_2.d0(a.a_2.t(value, unit, kotlin.time.DurationUnit.MILLISECONDS)))
    }
}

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
    val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, o0.w_2.f, o0.P_2.a)
    // Sections that add an item on tap get a click handler; the others expose the item through semantics.
    val rowModifier = androidx.compose.foundation.layout.f_2.g(
        if (menuBuilderViewModel.isClickableSection(section) &&
            item.controlType.value == ItemControlType.NONE && item.isAvailable
        ) {
            androidx.compose.foundation.c_2.c(backgroundModifier, false, null, null, AddItemClick(0, addAction, item), 7)
        } else {
            N0.l.b(
                Y5.o_2.H0(androidx.compose.foundation.d_2.b(backgroundModifier, true, 2), ItemRowSemantics.INSTANCE),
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
    // The applier is checked once, and the result is reused for the row, box and column nodes.
    val hasUiApplier = composer2.applier is Applier<*><*>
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
        val pricedSectionIds = (arrayOf("241", "89")).asList()
        val sectionId = section.id
        // Only sections "241" and "89" derive pricing from section.pricing, and every other
        // section passes null. Section ids are compared as strings.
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
    // This closes the column, so the control chosen below is emitted into the row after it.
    composer2.endNode()

    // Dispatching on ordinal ties each branch to the declaration order of ItemControlType. Ordinal
    // 0 and any unknown ordinal emit an empty group. Each branch has its own group key, so
    // switching control type replaces the group instead of reusing its slots.
    when (item.controlType.value.ordinal) {
        0 -> {
            composer2.startReplaceGroup(1333950374)
            composer2.endReplaceGroup()
        }
        1 -> {
            composer2.startReplaceGroup(-1203930729)
            val countState = item.countState
            val stepperModifier = rowScope.b(modifier, centerVertically)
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
    // Closes the row node opened at the top. The box and the column were already closed above.
    composer2.endNode()
    composer2.endRestartGroup()?.updateScope(
        MenuItemRowRestart(
            controlsEnabled, item, selectionEnabled, itemAction, onQuantityChange, onOptionSelect, controlState,
            menuBuilderViewModel, addAction, section, changed,
        ),
    )
}
