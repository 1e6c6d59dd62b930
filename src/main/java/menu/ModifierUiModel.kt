package menu

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A builder's modifier choice, one of a group of which one stays selected (app.ui.lambdas2.CartScreenLambda kind 0);
 * in no file of the first commit, written from that call: its selection state.
 */
class ModifierUiModel(val isSelected: MutableState<Boolean> = mutableStateOf(false))
