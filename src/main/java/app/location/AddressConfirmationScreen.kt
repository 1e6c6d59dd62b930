/*
 * Draws the address confirmation as one full-size box. Inside it, a column holds the top bar, the
 * address line, an optional retry link and the confirm button. A second column sits over the box's
 * bottom and holds the two snackbar hosts. The screen keeps no state of its own: each tap goes to
 * a caller's lambda, and on each recomposition serverError alone decides whether the retry link
 * shows.
 */
package app.location

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dynamictext.AddressDynamicText
import app.location.address.LocationViewModel
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.location.models.AddressTopBarColors
import com.welriro.welriro.android.app.ui.location.models.LocationConfrmApiReqUiModel
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import runtime.inComposition

/**
 * The delivery address's confirmation, as the first commit's address body (app.ui.lambdas2.ComposeContentLambda3,
 * its last variant) calls it with an AddressScreenDto's fields; in no file of the first commit, written from that
 * call: the top bar (back, the screen's header in its colours), the address, Confirm address, the two error
 * snackbars and, after a server error, a retry.
 */
@Suppress("UNUSED_PARAMETER")
fun AddressConfirmationScreen(
    onClickBack: () -> Unit,
    address1: String,
    viewModel: LocationViewModel,
    onClickConfirm: (LocationConfrmApiReqUiModel) -> Unit,
    defaultUserAddresses: UserAddressesUiModel?,
    addressTopBarColors: AddressTopBarColors,
    errorSnackbarHostState: SnackbarHostState,
    confirmErrorSnackbarHostState: SnackbarHostState,
    onClickRetry: () -> Unit,
    serverError: Boolean,
    dynamicText: AddressDynamicText,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = inComposition(composer) {
    // A Box lets the snackbar column below sit over the content column instead of pushing it down.
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // The bar's background, icon tint and title colour all come from addressTopBarColors,
            // so the caller restyles the bar without touching this layout. The back icon's content
            // description comes from a string resource, so screen readers can announce it.
            Row(Modifier.fillMaxWidth().background(addressTopBarColors.topBarBgColor), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClickBack) {
                    Icon(painterResource(R.drawable.ic_back_button_shadow), stringResource(R.string.label_back_button), tint = addressTopBarColors.iconColor)
                }
                Text(stringResource(R.string.header_address_screen), color = addressTopBarColors.textColor)
            }
            // The address is shown exactly as passed in, and the confirm button below sends this
            // same string.
            Text(address1, Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
            // The retry link exists only while serverError is true; once the caller passes false,
            // it leaves the composition.
            if (serverError) {
                TextButton(onClickRetry, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.label_location_accessibility_retry_link)) }
            }
            // A tap wraps address1 in a LocationConfrmApiReqUiModel and hands it to
            // onClickConfirm; the screen sends no request itself.
            Button({ onClickConfirm(LocationConfrmApiReqUiModel(address1)) }, Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.label_address_confirm_bt))
            }
        }
        // Aligned to the box's bottom centre, the two hosts stack, with errorSnackbarHostState's
        // host above confirmErrorSnackbarHostState's. Each shows only what its own state currently
        // holds.
        Column(Modifier.align(Alignment.BottomCenter)) {
            SnackbarHost(errorSnackbarHostState)
            SnackbarHost(confirmErrorSnackbarHostState)
        }
    }
}
