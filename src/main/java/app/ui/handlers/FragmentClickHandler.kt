package app.ui.handlers

import app.ui.lambdas2.NavigationActionRunner

/**
 * A click on a fragment's screen (kind 11: the account details' change of password). It runs what the first
 * commit's NavigationActionRunner does for the same kind and fragment: the change-password screen is opened
 * through MainActivity's route and the details leave their edit mode.
 */
class FragmentClickHandler(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavigationActionRunner(target, kind).invoke()
    }
}
