package com.welriro.welriro.android.app.ui.location.fragments

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentManager
import androidx.compose.ui.platform.ComposeView
import app.ui.callbacks3.ScreenContentLambda
import androidx.fragment.app.Fragment
import app.location.address.LocationViewModel
import com.google.android.material.snackbar.Snackbar
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel
import com.welriro.welriro.android.app.util.isNetworkAvailable

/** True when a request may be sent: online and none already loading. */
fun Fragment.handleLoading(isLoading: Boolean): Boolean = !isLoading && requireContext().isNetworkAvailable(false)

/** Says the device is offline, with a retry. */
fun Fragment.handleNoInternetError(retry: () -> Unit) {
    val root = view ?: return
    Snackbar.make(root, "No internet connection", Snackbar.LENGTH_INDEFINITE).setAction("Retry") { retry() }.show()
}

/**
 * The edit-address screen as the first commit's fragment calls it: the join of the first commit's body,
 * app.ui.callbacks3.ScreenContentLambda mode 2, which makes the edit actions from the fragment (back, save, delete,
 * order pickup, a picked place, try again) and shows the form through addressscreen.EditAddressScreen.EditAddressContent.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun EditAddressScreen(
    editAddress: UserAddressesUiModel?,
    defaultAddress: UserAddressesUiModel?,
    dialogHostState: SnackbarHostState,
    pickerHostState: SnackbarHostState,
    viewModel: LocationViewModel,
    onBackClicked: () -> Unit,
) {
    val view = LocalView.current
    val fragment = FragmentManager.findFragment<EditAddressFragment>(view)
    ScreenContentLambda(2, fragment, view.parent as ComposeView).invoke(currentComposer, 0)
}
