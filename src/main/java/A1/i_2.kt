/**
 * Bridge: the shrunk name of an R8-merged class of library statics (d0 = ComposablesKt's invalidApplier, as the
 * lowered layouts call it; e0 = HorizontalAnchorable.linkTo(anchor, margin) with its default mask, ConstraintLayout's;
 * a0 = dismiss the snackbar a host shows, the shrinker's outline of currentSnackbarData?.dismiss()).
 */
package A1

import androidx.compose.material.SnackbarHostState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import runtime.loweredDp
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable

object i_2 {
    @JvmStatic
    fun d0() = runtime.ComposeUtils.invalidApplier()

    @JvmStatic
    fun e0(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Any?, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 == 0) loweredDp(margin) else 0.dp)

    /** The merged a0's other form: the focus cleared (the contact-support send, app/bridge/LambdaDispatcher kind 9). */
    @JvmStatic
    fun a0(focusManager: androidx.compose.ui.focus.FocusManager) = focusManager.clearFocus()

    @JvmStatic
    fun a0(hostState: SnackbarHostState) {
        hostState.currentSnackbarData?.dismiss()
    }

    /** L = a boolean state set, the shrinker's outline of `state.value = flag` (DispatchingLambda kind 15: a lambda that only clears one). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun L(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }

    /** The app's email field from its parameters (s6.TextFieldParams): text, error, label, focus manager, modifier, onValueChange. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun n(field: s6.TextFieldParams, composer: Composer, changed: Int) = runtime.inComposition(composer) {
        OutlinedTextField(
            field.a, field.h as (String) -> Unit, field.e, label = { Text(field.c) }, isError = field.b != null,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { field.d.moveFocus(FocusDirection.Down) })
        )
    }

    /**
     * H: the account details screen (the first commit's ViewDetailsFragment body calls it; no file holds it): the
     * title, the user's name, email, phone and birth date, the last message, and the actions handed in: back,
     * change password, order history, the text messages' opt-in and, as the action of a failed load's error
     * snackbar, load again; the two snackbar hosts show what the screen tells.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun H(
        formState: Any?, user: app.model.UserDto, inputState: Any?, validationState: Any?, submitState: Any?,
        primaryState: SnackbarHostState, secondaryState: SnackbarHostState, texts: Any?,
        onOrderHistory: Function0<*>, onRetry: Function0<*>, onChangePassword: Function0<*>, onVerifyCode: Function1<*, *>,
        onResendCode: Function0<*>, onOptIn: Function0<*>, onMessage: Function1<*, *>, onDismissDialog: Function0<*>,
        onBack: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = runtime.inComposition(composer) {
        val loading = (formState as? androidx.compose.runtime.State<*>)?.value == true ||
            (submitState as? androidx.compose.runtime.State<*>)?.value == true
        val message = (validationState as? androidx.compose.runtime.State<*>)?.value as? String
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize()) {
            androidx.compose.foundation.layout.Column(
                androidx.compose.ui.Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)
            ) {
                androidx.compose.material.TextButton(onClick = { onBack() }) {
                    Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.label_back_button))
                }
                Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.title_account_details),
                    style = androidx.compose.material.MaterialTheme.typography.h6)
                if (loading) androidx.compose.material.LinearProgressIndicator(androidx.compose.ui.Modifier.fillMaxWidth())
                listOf("${user.firstName} ${user.lastName}".trim(), user.email)
                    .filter { it.isNotEmpty() }.forEach { Text(it, androidx.compose.ui.Modifier.padding(vertical = 4.dp)) }
                // The phone opens its verification sheet; once verified, the profile is loaded again.
                if (user.phone.isNotEmpty()) {
                    app.util4.AddressSheets.PhoneVerificationRow(user.phone, androidx.compose.ui.Modifier.padding(vertical = 4.dp)) { onRetry() }
                }
                if (user.birthDate.isNotEmpty()) Text(user.birthDate, androidx.compose.ui.Modifier.padding(vertical = 4.dp))
                // Edit: the first commit's NavigationAction kind 12 puts the details in their edit mode (uiState).
                val fragment = androidx.fragment.app.FragmentManager.findFragment<com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment>(androidx.compose.ui.platform.LocalView.current)
                if (fragment.detailsViewModel.uiState.value) EditDetails(user, fragment, primaryState, secondaryState)
                else androidx.compose.material.TextButton(onClick = { app.ui.lambdas2.NavigationAction(fragment, 12).invoke() }) {
                    Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.edit))
                }
                if (message != null) Text(message, color = androidx.compose.material.MaterialTheme.colors.error)
                // The text messages' opt-in (a code is texted); the code is typed in the phone row's verification sheet.
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth().clickable { onOptIn() }.padding(vertical = 4.dp)) {
                    Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.title_account_details_text_messages))
                    Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.subtitle_account_details_text_messages))
                }
                androidx.compose.material.TextButton(onClick = { onChangePassword() }) {
                    Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.title_change_password))
                }
                androidx.compose.material.TextButton(onClick = { onOrderHistory() }) { Text(androidx.compose.ui.res.stringResource(com.welriro.welriro.android.app.R.string.analytics_order_history)) }
            }
            // A failed load's generic error (ViewDetailsProgressJob) carries the action that loads the details again.
            androidx.compose.material.SnackbarHost(primaryState, androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.BottomCenter)) { data ->
                androidx.compose.material.Snackbar(action = data.actionLabel?.let { label ->
                    { androidx.compose.material.TextButton(onClick = { data.performAction(); onRetry() }) { Text(label) } }
                }) { Text(data.message) }
            }
            androidx.compose.material.SnackbarHost(secondaryState, androidx.compose.ui.Modifier.align(androidx.compose.ui.Alignment.TopCenter)) {
                androidx.compose.material.Snackbar(it)
                androidx.compose.runtime.DisposableEffect(it) { onDispose { onDismissDialog() } }
            }
        }
        if (message != null) androidx.compose.runtime.LaunchedEffect(message) { (onMessage as (String) -> Unit)(message) }
    }

    /**
     * The details' edit mode: the name, email and phone in the first commit's form states (UserFormDto), under the first
     * commit's cancel and confirm bar of the details (app/ui/callbacks2/DialogButtonsContent): cancel leaves the edit mode
     * (resetState), confirm, while every field is valid, sends the first commit's UpdateUserApiRequest.
     */
    @androidx.compose.runtime.Composable
    private fun EditDetails(
        user: app.model.UserDto, fragment: com.welriro.welriro.android.app.ui.profile.fragments.ViewDetailsFragment,
        primaryState: SnackbarHostState, secondaryState: SnackbarHostState,
    ) {
        // Kept when the activity is made anew: the four texts typed.
        val form = androidx.compose.runtime.saveable.rememberSaveable(saver = androidx.compose.runtime.saveable.listSaver(
            { f -> listOf(f.firstNameState.value, f.lastNameState.value, f.emailState.value, f.phoneState.value) },
            { v -> app.model.UserFormDto().apply { firstNameState.value = v[0]; lastNameState.value = v[1]; emailState.value = v[2]; phoneState.value = v[3] } })) {
            app.model.UserFormDto().apply {
                firstNameState.value = user.firstName; lastNameState.value = user.lastName; emailState.value = user.email; phoneState.value = user.phone
            }
        }
        // The first commit's restart lambda of the account form (app/ui/screens/AddressScreenLambda).
        app.ui.screens.AddressScreenLambda(form, androidx.compose.foundation.rememberScrollState(),
            androidx.compose.ui.platform.LocalFocusManager.current, primaryState, secondaryState, 0).invoke(androidx.compose.runtime.currentComposer, 0)
        val valid = form.firstNameState.isValid && form.lastNameState.isValid && form.emailState.isValid && form.phoneState.isValid
        app.ui.callbacks2.DialogButtonsContent({ fragment.detailsViewModel.uiState.value = false }, valid, {
            fragment.detailsViewModel.updateProfile(app.model.UpdateUserApiRequest(firstName = form.firstNameState.value.trim(),
                lastName = form.lastNameState.value.trim(), phone = form.phoneState.value.filter { it.isDigit() }, email = form.emailState.value.trim()))
        })()
    }
}
