/*
 * Renders the vehicle edit card as a full-size padded column. The name, license plate, dropdown
 * and default-vehicle rows sit at the top, and the delete label is pushed to the bottom. Each text
 * field and the toggle read from a MutableState owned by the caller and write every edit straight
 * back to it, so the caller always holds the latest input. The dropdown instead takes its texts
 * from VehicleDropdownState and hands selections back to it.
 */
package app.payment

import android.support.v4.media.session.n
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ButtonStyle
import com.welriro.welriro.android.app.R
import fields.LicensePlateField
import fields.VehicleNameField
import vehicle.DropdownField
import vehicleui.ActionLabel
import vehicleui.VehicleDropdownState

/** Editable vehicle fields on top, the delete action at the bottom. */
@Composable
fun VehicleCardContent(
    contentPadding: PaddingValues,
    isDefaultVehicle: MutableState<Boolean>,
    vehicleName: MutableState<String>,
    licensePlate: MutableState<String>,
    dropdownState: VehicleDropdownState,
    focusManager: FocusManager,
) {
    // SpaceBetween together with fillMaxSize places the field column at the top and the delete
    // label at the bottom. Without fillMaxSize there would be no spare height to split between
    // them.
    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // The 24 dp horizontal padding applies only to the fields, so the delete label sits
        // outside it.
        Column(modifier = Modifier.padding(horizontal = 24.dp)) {
            // Each 16 dp spacer comes before its row, so this first one also offsets the name
            // field from the top.
            Spacer(modifier = Modifier.height(16.dp))
            VehicleNameField(vehicleName.value, focusManager, { vehicleName.value = it })
            Spacer(modifier = Modifier.height(16.dp))
            LicensePlateField(licensePlate.value, focusManager, { licensePlate.value = it })
            Spacer(modifier = Modifier.height(16.dp))
            // The same focusManager is shared with the text fields.
            DropdownField(
                dropdownState.selectedText(),
                dropdownState.hintText(),
                focusManager,
                { dropdownState.onSelected(it) },
            )
            Spacer(modifier = Modifier.height(16.dp))
            // This call receives the default-vehicle label and the current flag, and its change
            // callback stores the new value back in isDefaultVehicle.
            n(
                stringResource(R.string.label_default_vehicle),
                isDefaultVehicle.value,
                onCheckedChange = { isDefaultVehicle.value = it },
            )
        }
        // The delete label is drawn with the destructive button style, and this call passes it no
        // click handler.
        ActionLabel(stringResource(R.string.label_delete_vehicle), ButtonStyle.DESTRUCTIVE)
    }
}
