package app.menu.ui

import K.J_2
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.welriro.welriro.android.app.R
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
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import transformation.CardNumberTransformation

const val DEFAULT_INDEX = 0

fun Encoder.ensureJsonEncoder() {
    // check throws IllegalStateException naming the actual encoder class when this is not a
    // JsonEncoder.
    check(this is JsonEncoder) {
        "This serializer can be used only with Json format." +
            "Expected Encoder to be JsonEncoder, got ${this::class}"
    }
}

/**
 * Returns the same decoder as a JsonDecoder, or throws IllegalStateException naming its class.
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
    while (v != 0) {
        // The loop uses ushr, so a negative value also reaches zero, after exactly 32 shifts, and
        // returns 31. For example, 8 shifts to 4, 2, 1 and then 0, which gives 3.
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
    return if (isDirectory) {
        // The child is deleted before acc is read, so a failure never short-circuits the deletion
        // of the remaining children. An unlistable directory yields false, and the directories
        // themselves are never deleted.
        listFiles()?.fold(true) { acc, file ->
            file.deleteRecursively() && acc
        } ?: false
    } else {
        delete()
        true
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
        encodeNanos(millis * 1_000_000)
    } else {
        // Values outside the nanosecond range stay in milliseconds, clamped to ±(2^62 - 1), so the
        // shift and the added 1 cannot overflow. Long.MAX_VALUE clamps to 2^62 - 1 and encodes as
        // Long.MAX_VALUE, with the low bit set.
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
    if (section.canAddItems.value) {
        val thirdString = stringResource(R.string.your_selection_section_title)
        // False for the selection and ingredients titles, which get the selection hint instead of
        // an "add" text.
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
                // Any non-null sub-section list, even an empty one, gives the sub-section hint.
                // Only a null list falls through to the formatted "add" text.
                when {
                    subSections != null && subSections.size > 1 -> {
                        dynamicTexts.menuBuilder.subSectionHint
                    }

                    subSections != null && subSections.size <= 1 -> {
                        dynamicTexts.menuBuilder.subSectionHint
                    }

                    else -> {
                        // String.format uses the default locale, and the title is lower-cased with
                        // lowercase(), which does not depend on the locale.
                        String.format(
                            stringResource(R.string.add_content_format),
                            section.title.lowercase(),
                        )
                    }
                }
            } else {
                dynamicTexts.menuBuilder.selectionHint
            }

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

@Composable
fun ItemListLayout(
    viewModel: MenuBuilderViewModel,
    uiState: ItemListUiState,
) {
    // Widest the selected items may get: the screen minus its insets and, when shown, the side panel.
    var availableWidth = LocalConfiguration.current.screenWidthDp.dp - AppTheme.dimens.screenHorizontalInset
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
            // The selected items may not grow past the width left by the insets and the side
            // panel, so the header next to them keeps its space.
            Box(modifier = Modifier.widthIn(min = AppTheme.dimens.selectedItemsMinWidth, max = availableWidth)) {
                SelectedItemsList(uiState.selectedItems)
            }
        }

        Row(modifier = Modifier.background(AppColors.listBackground)) {
            // The spacer is added only next to the selected items, so the header sits flush at the
            // start when the list is empty.
            if (uiState.selectedItems.isNotEmpty()) {
                Spacer(modifier = Modifier.width(AppTheme.dimens.itemSpacing))
            }
            SaladBuilderHeader(viewModel)
        }
    }
}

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

        // Dividers go only between fields, never after the last one. One field gets no divider,
        // and an empty controller draws nothing.
        if (index != controller.fields.lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = FormTheme.dimens.strokeWidth),
                color = FormTheme.colors.divider,
                thickness = FormTheme.dimens.strokeWidth,
            )
        }
    }
}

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
        if (isPriceShown(item, isExcludedFromPriceDisplay) && !isInsideSizeSelector) {
            // The pair holds the formatted display price, or null when that price is not positive
            // or canShowPrice is false, together with the display price minus maxDollarValue in
            // cents. For example, 1299 and 300 give "$" plus 12.99 formatted and a remainder of
            // 999.
            val discountPriceResult =
                info?.let { pair ->
                    val price = item.displayPrice
                    val value = price.value - pair.maxDollarValue
                    price.value.takeIf { it > 0 && item.canShowPrice.value }
                        ?.let { cents ->
                            val dollars =
                                try {
                                    // A failed conversion logs the cents value to Crashlytics and
                                    // shows 0.0 instead of failing the whole text.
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
                withStyle(SpanStyle(color = AppColors.primaryText, textDecoration = TextDecoration.LineThrough)) {
                    originalPrice?.let { append(it) }
                }
                // The reduced price is added only when it stays above zero and a struck-through
                // original was actually written. A discount at or above the price leaves only the
                // struck-through text.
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
                // Without discount info the base price is shown, not the display price.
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

        if (item.description.isNotEmpty()) {
            // The bullet goes before the description only when calories or a price can precede it.
            // Otherwise the description starts the text.
            append(if (item.canDisplayCalorie || isPriceShown(item, isExcludedFromPriceDisplay)) " \u2022 " else "")
            append("${item.description}")
        }
    }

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

@Composable
fun UiModelScaffold(
    uiModel: SheetUiModel,
    onAction: SheetActions,
    viewModel: J_2,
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

fun TextFieldValue.textInRange(): AnnotatedString {
    // The bounds come from selection.min and selection.max, so a backward selection still gives
    // the selected text in order. A collapsed cursor gives an empty string.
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
