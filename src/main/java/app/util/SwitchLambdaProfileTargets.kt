package app.util

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

/*
 * Targets of SwitchLambda's branches for the locations and profile screens, written from their calls; kind 14's
 * `viewModel.refresh()` is app.ui.lambdas2's AccountViewModel.refresh (the rewards check).
 */

/** Kind 15 (AddressFragment's back): the activity's dispatcher, a property of the served activity. */
fun ComponentActivity.getOnBackPressedDispatcher(): OnBackPressedDispatcher = onBackPressedDispatcher
