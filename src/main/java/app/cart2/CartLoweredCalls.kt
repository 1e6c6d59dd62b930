package app.cart2

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.cart3.UnavailableCartItemUiModel
import app.dynamictext.AllDynamicTexts
import app.model2.EmailDto
import app.ui.fields.TextInputField
import app.ui.helpers.UiHelpers
import app.util.preconditions.ComposeUtils

/*
 * The composables that this package's lowered restart lambdas (ToggleButtonContent, ComposeContentWrapper) call with
 * the composer and change flags, under the names and forms they call.
 */

/** errorBottomSheet with the defaults' bits (256: isTopBar, 512: removeAndOrderFurther left to their default, false). */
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

/** A line of the unavailable items' sheet. */
@Suppress("UNUSED_PARAMETER")
fun cartItemRow(item: UnavailableCartItemUiModel, composer: Composer, changed: Int) = runtime.inComposition(composer) { cartItemRow(item) }

/** A compose view's content. */
@Suppress("UNUSED_PARAMETER")
fun ComposeView.Content(composer: Composer, changed: Int) = runtime.inComposition(composer) { Content() }

/** The email field of an [EmailDto] (the app's one composable of it: app.ui.fields.TextInputField). */
@Suppress("UNUSED_PARAMETER")
fun UiHelpers.addressSection(field: EmailDto, composer: Composer, changed: Int) = runtime.inComposition(composer) { TextInputField(field) }

/** A plain text label. */
@Suppress("UNUSED_PARAMETER")
fun ComposeUtils.textLabel(text: String, composer: Composer, changed: Int) = runtime.inComposition(composer) { Text(text) }

/** itemImage = unavailableItemList lowered (CartComposeLambda kind 0: the unavailable lines' sheet's Scaffold content). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun itemImage(cartItems: State<*>, contentPadding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int) =
    runtime.inComposition(composer) { unavailableItemList(cartItems as State<List<UnavailableCartItemUiModel>>, contentPadding) }

/** A merged action, in no file, written from its one call (CartComposeLambda's title bar, kind 3): its back. */
class IndexedAction(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
