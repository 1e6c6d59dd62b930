package U6

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.welriro.welriro.android.app.ui.support.fragment.ContactSupportFragment
import kotlinx.coroutines.CoroutineScope

// The contact-support screen's back (app.cart2.EventHandlerLambda kind 4), by where it was opened from: each goes
// back to that screen.

/** Back to the order's confirmation. */
@Suppress("UNUSED_PARAMETER")
fun f_2(fragment: ContactSupportFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = { fragment.findNavController().popBackStack() }

/** Back to the order's details. */
@Suppress("UNUSED_PARAMETER")
fun g_2(fragment: ContactSupportFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = { fragment.findNavController().popBackStack() }

/** Back home: the form's focus (and keyboard) goes first. */
@Suppress("UNUSED_PARAMETER")
fun h_2(fragment: ContactSupportFragment, view: ComposeView, continuation: Any?): suspend CoroutineScope.() -> Unit = {
    view.clearFocus()
    fragment.findNavController().popBackStack()
}

/** Back to where it was opened from otherwise. */
@Suppress("UNUSED_PARAMETER")
fun i_2(fragment: ContactSupportFragment, continuation: Any?): suspend CoroutineScope.() -> Unit = { fragment.findNavController().popBackStack() }
