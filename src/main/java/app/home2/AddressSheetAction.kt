/*
 * Packs two unrelated behaviours behind one three-argument invoke, and kind chooses which one
 * runs. Kind 0 turns a DeliveryAddress into a LocationDetails and hands it to a (LocationDetails?,
 * Boolean, Boolean) callback. Any other kind renders the edit-address bottom sheet through a
 * Compose Composer. Because model and callback change meaning with kind, kind 0 must be paired
 * with a DeliveryAddress and a function, and other kinds with an EditAddressModalBottomSheetDto
 * and a BottomSheetController. A mismatched pair fails with ClassCastException at the casts.
 */
package app.home2

import androidx.compose.runtime.Composer
import app.actions.EditAddressAction
import api.model.DeliveryAddress
import app.address.form.AddressFormDefaults
import app.dimens.AppColors
import app.checkout.support.EventLambda
import app.location.delivery.FragmentActionLambda
import app.location.edit.EditAddressSheetContent
import app.sheet.BottomSheetController
import app.ui.buttons.CtaColors
import app.ui.components.ConfirmActionSheet
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.EditAddressModalBottomSheetDto
import com.welriro.welriro.android.app.ui.location.models.LocationDetails

internal class AddressSheetAction(
    private val kind: Int,
    private val model: Any,
    private val callback: Any
) {
    /**
     * Both branches return Unit, so the result only serves to fit a three-argument function shape;
     * in the composable branch p1 is never read.
     */
    operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) {
            val isPickup = p1 as Boolean
            val firstSelected = p2 as Boolean
            val location = p3 as LocationDetails?
            val addr = model as DeliveryAddress
            val cb = callback as (LocationDetails?, Boolean, Boolean) -> Unit
            // Only a pickup with an existing location is updated in place: the caller's object is
            // mutated, its name is kept unless it is empty, and the callback gets true plus the
            // caller's firstSelected flag.
            if (isPickup && location != null) {
                location.name = location.name.ifEmpty { addr.getAddress1() ?: "" }
                location.address1 = addr.getAddress1() ?: ""
                location.address2 = addr.getAddress2() ?: ""
                location.city = addr.getCity() ?: ""
                location.state = addr.getState() ?: ""
                location.zip = addr.getZip() ?: ""
                location.deliveryUserNote = addr.getInstructions() ?: ""
                cb(location, true, firstSelected)
            } else {
                // Every other case, including a pickup whose location is null, builds a fresh
                // LocationDetails in which name copies address1 and apartment copies address2, and
                // reports false, false, so firstSelected is dropped.
                cb(
                    LocationDetails(
                        name = addr.getAddress1() ?: "",
                        address1 = addr.getAddress1() ?: "",
                        address2 = addr.getAddress2() ?: "",
                        apartment = addr.getAddress2() ?: "",
                        city = addr.getCity() ?: "",
                        state = addr.getState() ?: "",
                        zip = addr.getZip() ?: "",
                        phone = "",
                        hours = emptyList(),
                        deliveryUserNote = addr.getInstructions() ?: "",
                        isFavorite = false
                    ),
                    false,
                    false
                )
            }
            return Unit
        } else {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Skip recomposition when inputs are unchanged
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val st = model as EditAddressModalBottomSheetDto
                // The deleteClicked state picks the branch: true shows the delete confirmation
                // with an alert-coloured confirm button, and false shows the address form. Each
                // branch sits in its own replaceable group, so the composer can swap them when the
                // flag flips.
                if (st.deleteClicked.value as Boolean) {
                    composer.startReplaceableGroup(-1432295912)
                    ConfirmActionSheet(
                        UiHelpers.stringResource(composer, R.string.label_delete_address_bs),
                        UiHelpers.stringResource(composer, R.string.sub_header_delete_address_bs),
                        UiHelpers.stringResource(composer, R.string.label_yes_delete_cta_bs),
                        UiHelpers.stringResource(composer, R.string.close),
                        CtaColors(AppColors.alert, 2),
                        EditAddressAction(st, 13),
                        false,
                        FragmentActionLambda(st, 16),
                        composer,
                        0,
                        64
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1431234348)
                    // The form receives the sheet's view model, the form defaults and the places
                    // client. The callback is cast to BottomSheetController here and wrapped,
                    // together with the state, into the form's event handler.
                    EditAddressSheetContent(
                        st.viewModel,
                        AddressFormDefaults.config,
                        st.placesClient,
                        EventLambda(6, callback as BottomSheetController, st),
                        composer,
                        568
                    )
                    composer.endReplaceableGroup()
                }
            }
            return Unit
        }
    }
}
