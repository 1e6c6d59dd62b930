/** Bridge: the shrunk name of the contact-support screen's restart lambda (runs ComposeUtils.contactSupportScreen again with its arguments). */
package U6

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.dynamictext.CustomerSupportDynamicText
import app.support.SupportViewModel

/**
 * Holds contactSupportScreen's arguments and the changed word of its original call, so the
 * composer can run it again on recomposition.
 */
class p_2(
    private val viewModel: SupportViewModel,
    private val loggedIn: Boolean,
    private val errorSnackBarHost: SnackbarHostState,
    private val dynamicVariables: CustomerSupportDynamicText,
    private val topBar: () -> Any?,
    private val navigator: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The Int passed to invoke is ignored. `changed or 1` sets the force bit, and
        // updateChangedFlags turns the stored word into one fit for a fresh call.
        app.compose2.ComposeUtils.contactSupportScreen(
            viewModel, loggedIn, errorSnackBarHost, dynamicVariables, topBar, navigator, composer,
            runtime.ComposeUtils.updateChangedFlags(changed or 1)
        )
    }
}
