/*
 * Composable that picks its content by which, casting state to the type each branch needs: 0 shows
 * the change password form, 1 a clickable button, 2 the default address toggle, and any other
 * value a delivery item.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.ChangePasswordDto
import app.util4.UiHelpers
import com.welriro.welriro.android.app.ui.location.models.DeliveryDto

@Composable
private fun ComposableUpdateScope(
    which: Int,
    state: Any?
) {
    when (which) {
        0 -> ChangePasswordForm(state as ChangePasswordDto)
        1 -> {
            val onClick = state as () -> Unit
            ClickableButton(onClick)
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val openBottomSheet = state as MutableState<Boolean>
            UiHelpers.DefaultAddressToggle(openBottomSheet)
        }
        else -> {
            val delivery = state as DeliveryDto
            DeliveryItem(delivery)
        }
    }
}
