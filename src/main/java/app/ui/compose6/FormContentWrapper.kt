/*
 * Holds the four text states, the submit callback and the form settings, and when invoked as a
 * composable passes them unchanged, in constructor order, to kotlin.jvm.internal.D_2.s, so that
 * call can be handed on as a no-argument composable.
 */
package app.ui.compose6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.form.FormSettings

class FormContentWrapper(
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val onSubmit: (Any) -> Unit,
    private val settings: FormSettings
) {
    @Composable
    public operator fun invoke() {
        kotlin.jvm.internal.D_2.s(
            nameState,
            emailState,
            phoneState,
            addressState,
            onSubmit,
            settings
        )
    }

}
