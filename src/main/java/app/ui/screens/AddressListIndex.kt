package app.ui.screens

import androidx.compose.runtime.State
import com.welriro.welriro.android.app.ui.location.models.UserAddressesUiModel

/** The index of the chosen address (LocationViewModel.selectedAddress, a state) among these addresses; -1 when absent. */
fun List<UserAddressesUiModel>.indexOf(selected: State<UserAddressesUiModel?>): Int =
    selected.value?.let { indexOf(it) } ?: -1
