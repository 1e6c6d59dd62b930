package com.welriro.welriro.android.app.ui.login.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import app.network3.DataWrapper
import app.constants.CartNavigationEvent
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.R
import java.util.Locale
import login.LoginViewModel

/**
 * The sign-in form. Sign in is offered once the email passes EmailValidator and the password is
 * not blank; the password is sent trimmed. A refused sign-in shows the server's message, or the
 * generic one when it sent none.
 */
@Composable
fun LoginScreenWithCountrySelector(
    viewModel: LoginViewModel,
    onNavigateToHome: () -> Unit,
    onNavigateToOnboarding: () -> Unit
) {
    val view = LocalView.current
    val showError = remember { mutableStateOf(false) }
    DisposableEffect(viewModel) {
        val observer = Observer<DataWrapper<*>> { showError.value = it.code != 200 }
        viewModel.loginResult.observeForever(observer)
        onDispose { viewModel.loginResult.removeObserver(observer) }
    }
    val email = viewModel.emailState
    val password = viewModel.passwordState
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
        TextButton(onClick = onNavigateToHome) { Text("<") }
        Text(stringResource(R.string.header_sign_in).uppercase(Locale.ROOT), style = MaterialTheme.typography.h5)
        if (showError.value) {
            Text(viewModel.errorMessage.value ?: stringResource(R.string.label_incorrect_sign_in_error), color = MaterialTheme.colors.error)
        }
        OutlinedTextField(
            value = email.value,
            onValueChange = {
                showError.value = false
                email.value = it
                email.validate()
            },
            label = { Text(stringResource(R.string.label_email_login)) },
            modifier = Modifier.fillMaxWidth()
        )
        if (email.error != null) {
            Text(stringResource(R.string.label_email_address_error_register), color = MaterialTheme.colors.error)
        }
        OutlinedTextField(
            value = password.value,
            onValueChange = {
                showError.value = false
                password.value = it
            },
            label = { Text(stringResource(R.string.label_password_login)) },
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            stringResource(R.string.text_forgot_password_login),
            Modifier.padding(vertical = 8.dp).clickable {
                val fragment = view.findFragment<LoginFragment>()
                (fragment.activity as MainActivity).navigateToRoute(CartNavigationEvent.LoginToResetPassword, null, fragment)
            },
            color = MaterialTheme.colors.primary
        )
        Button(
            enabled = email.isValid && password.value.isNotBlank() && !viewModel.loading.value,
            onClick = { viewModel.login(email.value, password.value.trim()) },
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.header_sign_in))
        }
        TextButton(onClick = onNavigateToOnboarding) { Text(stringResource(R.string.label_join_now)) }
    }
}
