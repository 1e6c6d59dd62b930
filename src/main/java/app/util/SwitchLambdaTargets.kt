package app.util

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import app.payment.model.ListItem
import app.payment.model.ListScope
import app.payment.viewmodel.PaymentViewModel
import app.ui.helpers.UiHelpers
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.menu.fragments.MyItemsFragment

/*
 * Targets of SwitchLambda's branches that the running screens lacked, written from its calls;
 * kinds 14 and 15 are in lambdas2's refresh and SwitchLambdaProfileTargets.kt.
 */

/** Kind 1: the screen's error dialog, whose dismissal runs [onDismiss] (the first argument, the message, at its default). */
fun MyItemsFragment.showErrorDialog(message: String? = null, onDismiss: () -> Any?) =
    showErrorMessage(message) { onDismiss() }

/** Kind 11: the list's rows (the loaded methods) and whether it was opened to pick one. */
val PaymentViewModel.paymentMethods: State<List<ListItem>> get() = items
val PaymentViewModel.isSelectionMode: State<Boolean> get() = derivedStateOf { viewMode == ListScope.SELECT }

/** Kind 11: a row that can be picked (an expired card cannot). */
val ListItem.isEnabled: Boolean get() = isEnabled()

/** Kind 11: back from the current destination; the activity closes when none is left. */
fun MainActivity.handleBack() {
    if (!navController.popBackStack()) finish()
}

/** Kind 13: what holds the ComposeView: a dialog is dismissed, a screen is left. */
fun UiHelpers.controllerOf(view: ComposeView): ViewController =
    ViewController(FragmentManager.findFragment<Fragment>(view))

class ViewController(private val fragment: Fragment) {
    fun dismiss() {
        if (fragment is DialogFragment) fragment.dismiss() else fragment.findNavController().popBackStack()
    }
}
