/*
 * Emits one cart item as a set of composables, each tagged with a layoutId ("image", "editIcon",
 * "title", "priceAndCal", "tags", "quantitySelector", "dressing", "specialInstructions",
 * "heartIcon"), so an enclosing layout can place them by id. Every visible value is read from a
 * single CartItemUIModel, and the boolean parameters decide which optional pieces are emitted.
 * User actions leave through the callback parameters: onClickActionListener for editing or adding
 * a free extra, handleMaxLimitText for applying one, onQtyUpdate for quantity changes,
 * onCancelOrder from the crafted-quantity control, and additionalCallbacksForSpecialInstructions
 * with onAction for the heart icon.
 */
package app.cart2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import app.cart3.CartItemUIModel
import app.location.compose.AnnotatedTextComposable
import app.location.compose.IconComposable
import app.location.compose.TextComposable
import app.dimens.AppColors
import app.dimens.AppTheme
import app.dimens.AppTypography
import app.ui.compose7.ComposeHelpers
import app.ui.compose4.ComposeScreenHelpers
import app.ui.compose4.IconButton
import app.ui.helpers.UiHelpers
import app.menu.ui.IconResources
import com.welriro.welriro.android.app.R
import app.dimens.AppThemeDimens as Dimens
import kotlin.jvm.internal.Ref

/**
 * editEnabled and isCustomerCraftEnabled only gate parts of the output;
 * callbacksToInvokeForSpecialInstructions is a Boolean passed to the ingredients text builder, and
 * hideFavoriteSelection forces the not-favorite heart whatever isFavorite holds.
 */
@Composable
fun CartItemContent(
    cartItemUIModel: CartItemUIModel,
    editEnabled: Boolean,
    isCustomerCraftEnabled: Boolean,
    onClickActionListener: (CartItemUIModel) -> Unit,
    dimens: Dimens,
    onQtyUpdate: (String) -> Unit,
    maxCraftQuantity: Int,
    onCancelOrder: (CartItemUIModel) -> Unit,
    handleMaxLimitText: (CartItemUIModel) -> Unit,
    callbacksToInvokeForSpecialInstructions: Boolean,
    onAction: Ref.FloatRef,
    additionalCallbacksForSpecialInstructions: (CartItemUIModel, Ref.FloatRef) -> Unit,
    hideFavoriteSelection: Boolean
) {
    // The accessibility string is passed through format() with the item name, so that resource
    // needs a matching placeholder; the image is cropped into a circle of cartItemImageSize.
    CartItemImage(
        cartItemUIModel.menuItemImage,
        UiHelpers.getStringResource(R.string.label_cart_accessibility_item_image).format(cartItemUIModel.menuItemName),
        Modifier.layoutId("image").size(AppTheme.dimens.cartItemImageSize).clip(CircleShape),
        IconResources.get(R.drawable.ic_placeholder),
        IconResources.get(R.drawable.ic_placeholder),
        contentScale = ContentScale.Crop
    )

    // Items added from CYM never get the edit icon, even when editEnabled is true; tapping the
    // icon hands the model to onClickActionListener.
    if (!cartItemUIModel.isAddedToCartFromCYM && editEnabled) {
        IconButton(
            IconResources.get(R.drawable.ic_edit_badge),
            UiHelpers.getStringResource(R.string.label_cart_accessibility_edit_item),
            Modifier.layoutId("editIcon").size(AppTheme.dimens.editIconSize)
                .clickable { onClickActionListener(cartItemUIModel) },
            contentScale = ContentScale.Crop
        )
    }
    // The title string is built from the current quantity state value, the item name and
    // isCustomerCraftEnabled, so it is rebuilt when the quantity state changes.
    TextComposable(
        com.bumptech.glide.c_2.H(
            cartItemUIModel.menuItemQty.value,
            cartItemUIModel.menuItemName,
            isCustomerCraftEnabled
        ),
        Modifier.layoutId("title"),
        color = AppColors.textPrimary,
        style = AppTypography.title
    )
    // This spacer carries no layoutId.
    Spacer(Modifier.height(AppTheme.dimens.paddingXSmall))
    PriceAndCalories(
        Modifier.layoutId("priceAndCal"),
        cartItemUIModel.menuItemPrice,
        cartItemUIModel.menuItemCalories.orEmpty(),
        AppColors.textSecondary,
        style = AppTypography.body
    )

    // showTags is true when at least one of the two chips below will appear, so the Row is emitted
    // only when it has content; with isCustomerCraft false and appliedRewardsCount 0, no "tags"
    // child exists at all.
    val showTags = derivedStateOf { cartItemUIModel.isCustomerCraft || cartItemUIModel.appliedRewardsCount > 0 }
    val showCustomerCraftTag = derivedStateOf { cartItemUIModel.isCustomerCraft }
    val showRewardApplied = derivedStateOf { cartItemUIModel.appliedRewardsCount > 0 }
    val appliedRewardsCount = derivedStateOf { cartItemUIModel.appliedRewardsCount }

    // Customer craft and applied reward tags
    if (showTags.value) {
        Row(Modifier.layoutId("tags").padding(top = AppTheme.dimens.paddingSmall)) {
            if (showCustomerCraftTag.value) {
                ComposeHelpers.TagChip(
                    UiHelpers.getStringResource(R.string.customer_craft_tag),
                    AppColors.textPrimary,
                    true,
                    AppColors.tagBackground
                )
                // The gap follows the craft chip only, so it separates the two chips when both are
                // shown and trails the craft chip when it is alone.
                Spacer(Modifier.width(AppTheme.dimens.paddingSmall))
            }
            if (showRewardApplied.value) {
                // A count of 3 gives "3x " followed by the plural string; a count of exactly 1
                // uses the singular string with no number.
                val rewardText = if (appliedRewardsCount.value > 1) {
                    "${appliedRewardsCount.value}x " + UiHelpers.getStringResource(R.string.rewards_applied)
                } else {
                    UiHelpers.getStringResource(R.string.reward_applied)
                }
                ComposeHelpers.TagChip(rewardText, AppColors.textPrimary, true, AppColors.tagBackground)
            }
        }
    }

    Column(Modifier.layoutId("quantitySelector")) {
        Row {
            // The quantity selector needs both an editable item and isCustomerCraftEnabled; its
            // expanded flag is remembered inside this branch, so it resets to false whenever the
            // branch leaves composition.
            if (cartItemUIModel.isQuantityEditable && isCustomerCraftEnabled) {
                val quantityExpanded = remember { mutableStateOf(false) }
                android.support.v4.media.session.a_2.p(
                    cartItemUIModel.menuItemQty,
                    cartItemUIModel.maxQuantity,
                    quantityExpanded,
                    Modifier,
                    onQtyUpdate
                )
            }
            if (cartItemUIModel.isAddedToCartFromCYM) {
                // Both bounds are strict: with maxCraftQuantity 5, crafted quantities 1 to 4 show
                // the control, while 0 and 5 show nothing.
                if (cartItemUIModel.craftedQuantity > 0 && cartItemUIModel.craftedQuantity < maxCraftQuantity) {
                    Spacer(Modifier.width(AppTheme.dimens.paddingSmall))
                    val craftExpanded = remember { mutableStateOf(false) }
                    // The trailing lambda sends the model to onCancelOrder.
                    ComposeScreenHelpers.decodeFloat(cartItemUIModel.craftedQuantity, craftExpanded, null) {
                        onCancelOrder(cartItemUIModel)
                    }
                }
            }
        }
        // Free extra button: apply it directly or open the item to add one
        if (cartItemUIModel.hasFreeExtra && !cartItemUIModel.isAddedToCartFromCYM) {
            // Both the label and the tap action depend on isFreeExtraApplicable: the apply label
            // routes to handleMaxLimitText, and the add label routes to onClickActionListener, the
            // same callback the edit icon uses. Its top padding comes from the dimens parameter
            // rather than AppTheme.dimens.
            FreeExtraButton(
                Modifier.padding(top = dimens.paddingMedium),
                if (cartItemUIModel.isFreeExtraApplicable) {
                    UiHelpers.getStringResource(R.string.label_apply_free_extra)
                } else {
                    UiHelpers.getStringResource(R.string.label_add_free_extra)
                }
            ) {
                if (cartItemUIModel.isFreeExtraApplicable) {
                    handleMaxLimitText(cartItemUIModel)
                } else {
                    onClickActionListener(cartItemUIModel)
                }
            }
        }
    }

    Column(Modifier.layoutId("dressing")) {
        // The second argument is true only for items not added from CYM; the third is the
        // callbacksToInvokeForSpecialInstructions flag as received.
        val dressingText = ComposeScreenHelpers.buildIngredientsText(
            cartItemUIModel.ingredients,
            !cartItemUIModel.isAddedToCartFromCYM,
            callbacksToInvokeForSpecialInstructions
        )
        // Everything in this block, including the error row, depends on non-empty ingredients
        // text, so an errorMessage on an item with empty text is not shown.
        if (dressingText.text.isNotEmpty()) {
            Spacer(Modifier.height(AppTheme.dimens.paddingMedium))
            if (cartItemUIModel.errorMessage != null) {
                Row(Modifier.fillMaxWidth().padding(bottom = AppTheme.dimens.paddingLarge)) {
                    IconComposable(
                        IconResources.get(R.drawable.ic_info),
                        UiHelpers.getStringResource(R.string.label_cart_accessibility_item_error),
                        Modifier.size(AppTheme.dimens.paddingMedium),
                        AppColors.error
                    )
                    TextComposable(
                        cartItemUIModel.errorMessage,
                        Modifier.padding(start = AppTheme.dimens.paddingXSmall),
                        color = AppColors.error,
                        style = AppTypography.caption
                    )
                }
            }
            AnnotatedTextComposable(
                dressingText,
                Modifier.fillMaxWidth().clearAndSetSemantics { contentDescription = dressingText.text },
                color = AppColors.textSecondary,
                lineHeight = AppTheme.dimens.lineHeightBody,
                style = AppTypography.body
            )
        }
    }

    Column(Modifier.layoutId("specialInstructions")) {
        // Copying to a local val allows the null check to smart-cast; both null and empty
        // instructions emit nothing but this empty Column.
        val specialInstructions = cartItemUIModel.specialInstructions
        if (specialInstructions != null) {
            if (specialInstructions.isNotEmpty()) {
                Spacer(Modifier.height(AppTheme.dimens.paddingMedium))
                TextComposable(
                    UiHelpers.getStringResource(R.string.cart_item_special_instructions),
                    color = AppColors.textSecondary,
                    style = AppTypography.caption
                )
                TextComposable(specialInstructions, color = AppColors.textSecondary, style = AppTypography.body)
            }
        }
    }

    // The Box owns the Button role and the click, so the IconButtons inside receive no click
    // handler here; a tap always passes the model and onAction to
    // additionalCallbacksForSpecialInstructions, even when hideFavoriteSelection is true.
    Box(
        Modifier.layoutId("heartIcon")
            .semantics { role = Role.Button }
            .clickable { additionalCallbacksForSpecialInstructions(cartItemUIModel, onAction) }
    ) {
        // Both descriptions are the item name, a hyphen, then the state string, for example a name
        // followed by "-" and the selected-accessibility text.
        if (cartItemUIModel.isFavorite.value && !hideFavoriteSelection) {
            IconButton(
                IconResources.get(R.drawable.ic_favorited),
                cartItemUIModel.menuItemName + "-" + UiHelpers.getStringResource(
                    R.string.favorite_selected_accessibility
                )
            )
        } else {
            IconButton(
                IconResources.get(R.drawable.ic_not_favorite),
                cartItemUIModel.menuItemName + "-" + UiHelpers.getStringResource(
                    R.string.favorite_not_selected_accessibility
                )
            )
        }
    }
}
