/*
 * Builds the bottom sheet that lists cart items which are unavailable or have unavailable
 * ingredients. errorBottomSheet lays out a Scaffold whose top bar is unavailableHeader, whose body
 * is unavailableItemList, which draws one cartItemRow per item, and whose bottom bar is either a
 * single OK button or a cancel/proceed pair. Texts come from the optional dynamicTexts first and
 * fall back to bundled string resources. Callbacks are only passed down, and the sheet itself
 * never changes the item list.
 */
package app.cart2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.cart3.UnavailableCartItemUiModel
import coil.compose.AsyncImage
import com.welriro.welriro.android.app.R
import components.DynamicTextButton
import components.TagChip
import app.dynamictext.AllDynamicTexts
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography

/**
 * Main bottom sheet error composable
 */
@Composable
fun errorBottomSheet(
    cartItems: State<List<UnavailableCartItemUiModel>>,
    showCraftItemName: Boolean,
    locationName: String,
    isDeliveryEnabled: Boolean,
    dynamicTexts: AllDynamicTexts?,
    onOkPressed: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier,
    isTopBar: Boolean = false,
    removeAndOrderFurther: Boolean = false,
) {
    // Each call gets its own remembered scaffold state. The content lambda receives padding sized
    // by the top and bottom bars, and the list applies it so rows are not hidden under them.
    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            unavailableHeader(dynamicTexts, showCraftItemName)
        },
        bottomBar = {
            if (!isTopBar) {
                // With isTopBar set, no bottom bar is drawn at all, so neither callback can be
                // triggered from this sheet. Otherwise removeAndOrderFurther chooses the single OK
                // button, and false (the default) gives cancel plus proceed.
                if (removeAndOrderFurther)
                    okButton(onOkPressed)
                else
                    errorActionButtons(onCancel, onOkPressed)
            }

        },
    ) { contentPadding ->
        unavailableItemList(cartItems, contentPadding)
    }
}

val sampleCartItemNames = listOf("Mexican Caesar Dressing", "Tortila Chips")

/**
 * OK button
 */
@Composable
fun okButton(
    onOkPressed: () -> Unit
) {
    // Uses the same layout as errorActionButtons: a full-width divider, a medium gap, a padded row
    // and bottom spacing. It has one button that is always enabled, so every tap calls
    // onOkPressed.
    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(
            color = AppColors.firstPrimary,
            thickness = AppTheme.dimens.dividerThickness
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))
        Row(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge)) {
            // The label is uppercased from the localized string on each composition.
            val okLabel = stringResource(R.string.label_ok).uppercase()
            // weight(1f) on the only child of the row makes the button fill the row width inside
            // the horizontal padding.
            DynamicTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(AppTheme.dimens.buttonHeight),
                isEnabled = true,
                cornerRadius = AppTheme.dimens.buttonCornerRadius,
                containerColor = AppColors.buttonPrimary,
                content = {
                    Text(okLabel)
                },
                onClick = {
                    onOkPressed()
                },
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.bottomSpacing))
    }
}

/**
 * Action buttons (Cancel and proceed)
 */
@Composable
fun errorActionButtons(
    onCancelPressed: () -> Unit,
    onOkPressed: () -> Unit,
) {
    val cancelBtn = stringResource(R.string.label_error_bottom_sheet_accessibility_cancel_button)
    val nextBtn = stringResource(R.string.label_error_bottom_sheet_accessibility_proceed_button)
    // The flag is remembered across recompositions, so once proceed is tapped it stays disabled
    // for as long as this composable stays in the composition. Leaving and re-entering the
    // composition resets it to true.
    var isEnabled by remember { mutableStateOf(true) }

    Column(modifier = Modifier.fillMaxWidth()) {
        Divider(
            color = AppColors.firstPrimary,
            thickness = AppTheme.dimens.dividerThickness
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacingMedium))
        Row(modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge)) {

            // Cancel is always enabled and can fire onCancelPressed any number of times, even
            // after proceed has been tapped.
            DynamicTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(AppTheme.dimens.buttonHeight),
                isEnabled = true,
                cornerRadius = AppTheme.dimens.buttonCornerRadius,
                containerColor = AppColors.buttonSecondary,
                contentColor = AppColors.firstPrimary,
                content = {
                    Text(cancelBtn)
                },
                onClick = {
                    onCancelPressed()
                }
            )

            // Both buttons have equal weights, so with this fixed gap they split the remaining row
            // width evenly.
            Spacer(modifier = Modifier.width(AppTheme.dimens.spacingMedium))

            // The flag is cleared before onOkPressed runs, so the next recomposition draws this
            // button disabled whatever the callback does.
            DynamicTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .height(AppTheme.dimens.buttonHeight),
                isEnabled = isEnabled,
                cornerRadius = AppTheme.dimens.buttonCornerRadius,
                containerColor = AppColors.buttonPrimary,
                content = {
                    Text(nextBtn)
                },
                onClick = {
                    // Disabled after the first tap
                    isEnabled = false
                    onOkPressed()
                }
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.bottomSpacing))
    }
}

/**
 * Row for a single unavailable cart item
 */
@Composable
fun cartItemRow(item: UnavailableCartItemUiModel) {
    // The image is sized to the button height and clipped to a circle. The same placeholder
    // drawable is shown while loading and when loading fails, and the 0.6 alpha applies only when
    // isAvailable is false.
    Row(
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.spacingLarge,
            vertical = AppTheme.dimens.spacingMedium
        )
    ) {

        // Item image, faded when the item is unavailable
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.name,
            modifier = Modifier
                .size(AppTheme.dimens.buttonHeight)
                .clip(CircleShape),
            placeholder = painterResource(R.drawable.ic_placeholder),
            error = painterResource(R.drawable.ic_placeholder),
            contentScale = ContentScale.Crop,
            alpha = if (item.isAvailable) 1f else 0.6f,
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            modifier = Modifier.padding(
                start = AppTheme.dimens.spacingMedium,
                top = AppTheme.dimens.spacingSmall
            )
        ) {
            Text(
                text = item.name,
                color = AppColors.firstPrimary,
                style = AppTypography.itemTitle
            )
            // The craft tag appears whenever isCustomerCraft is true, whether or not the item is
            // available.
            if (item.isCustomerCraft)
                TagChip(
                    stringResource(R.string.customer_craft_tag),
                    AppColors.firstPrimary,
                    true,
                    AppColors.tagBackground
                )

            // The first matching branch wins. An unavailable item shows only the generic
            // unavailable text, even if it also has unavailable ingredients. An available item
            // with, say, 2 unavailable ingredients gets the plural text chosen for quantity 2,
            // with 2 as its format argument. An available item with none yields null.
            val errorDesc = when {
                item.isAvailable.not() -> {
                    stringResource(R.string.cart_item_unavailable)
                }

                item.unavailableIngredients.isNotEmpty() -> {
                    pluralStringResource(
                        R.plurals.cart_item_unavailable_ingredient_text,
                        item.unavailableIngredients.size,
                        item.unavailableIngredients.size
                    )
                }

                else -> null
            }
            // A null description emits no Text, so a fully available row shows just the name and
            // any tag.
            errorDesc?.let {
                Text(
                    text = it,
                    color = AppColors.sclGrey,
                    lineHeight = AppTheme.dimens.lineHeight,
                    style = AppTypography.bodySmall
                )
            }

            // Ingredient names are listed one per line only for available items, matching the
            // description branch above. For unavailable items the names are not shown even when
            // present.
            if (item.isAvailable)
                item.unavailableIngredients.forEach { ingredient ->
                    Text(
                        text = ingredient,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppColors.orangeFF2E,
                        lineHeight = AppTheme.dimens.lineHeight,
                        style = AppTypography.caption
                    )
                }
        }
    }
}

/**
 * List of the unavailable cart items
 */
@Composable
fun unavailableItemList(
    cartItems: State<List<UnavailableCartItemUiModel>>,
    contentPadding: PaddingValues
) {
    // Reading cartItems.value during composition subscribes this list to the State, so replacing
    // the list recomposes the rows. An empty list draws no rows between the header and the
    // buttons.
    LazyColumn(modifier = Modifier.padding(contentPadding)) {
        items(cartItems.value) { item ->
            cartItemRow(item)
        }
    }
}

/**
 * The title and subtitle each choose a homepage or cart variant by showCraftItemName. Each takes
 * the dynamic text when dynamicTexts and the relevant field are non-null, and otherwise uses the
 * bundled string resource.
 */
@Composable
fun unavailableHeader(
    dynamicTexts: AllDynamicTexts?,
    showCraftItemName: Boolean,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacingLarge)
            .padding(
                top = AppTheme.dimens.spacingMedium,
                bottom = AppTheme.dimens.spacingLarge,
            )
    ) {
        val isItemUnavailable = showCraftItemName
        Text(
            text = if (isItemUnavailable)
                dynamicTexts?.homepageTexts?.itemsUnavailableTitle
                    ?: stringResource(R.string.header_homepage_items_unavailable)
            else dynamicTexts?.cartTexts?.unavailableItemTitle
                ?: stringResource(R.string.cart_unavailable_item_title),
            color = AppColors.firstPrimary,
            style = AppTypography.headline
        )
        Text(
            text = if (isItemUnavailable)
                dynamicTexts?.homepageTexts?.itemsUnavailableMessage
                    ?: stringResource(R.string.msg_homepage_items_unavailable)
            else dynamicTexts?.cartTexts?.unavailableItemSubtext
                ?: stringResource(R.string.cart_unavailable_item_subtext_for_cart_screen),
            modifier = Modifier.padding(top = AppTheme.dimens.spacingExtraSmall),
            color = AppColors.firstPrimary,
            style = AppTypography.body
        )
    }
}
