/*
 * Sends the home success event on the fragment's event bus, then pops navigation back to
 * greetingFragment.
 */
package app.account.ui

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import app.constants.CartEvent
import com.welriro.welriro.android.app.R
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment

suspend fun navigateHomeSuspend(fragment: ContactSupportFragment, composeView: ComposeView) {
    fragment.eventBus.send(CartEvent.CONTACT_SUPPORT_SUCCESS_HOME)
    // With inclusive false, greetingFragment stays on the stack and only the entries above it are
    // removed.
    Navigation.findNavController(composeView).popBackStack(R.id.greetingFragment, false)
}
