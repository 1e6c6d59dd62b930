package app.cart2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.cart3.UnavailableCartItemUiModel
import app.dynamictext.AllDynamicTexts

/**
 * errorBottomSheet as its lowered restart (ToggleButtonContent) calls it: with the composer, the change flags and the
 * defaults' bits (256: isTopBar, 512: removeAndOrderFurther left to their default, false).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun errorBottomSheet(
    cartItems: State<*>, showCraftItemName: Boolean, locationName: String, isDeliveryEnabled: Boolean,
    dynamicTexts: AllDynamicTexts?, onOkPressed: () -> Unit, onCancel: () -> Unit, modifier: Modifier,
    isTopBar: Boolean, removeAndOrderFurther: Boolean, composer: Composer, changed: Int, defaults: Int,
) = runtime.inComposition(composer) {
    errorBottomSheet(
        cartItems as State<List<UnavailableCartItemUiModel>>, showCraftItemName, locationName, isDeliveryEnabled,
        dynamicTexts, onOkPressed, onCancel, modifier, isTopBar && defaults and 256 == 0,
        removeAndOrderFurther && defaults and 512 == 0,
    )
}
