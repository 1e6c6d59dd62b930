package com.welriro.welriro.android.app.ui.resetpassword.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.menu.ui.EmailState
import app.request.ResetPasswordRequest
import app.resetpassword.PasswordResetResponseHandler
import app.resetpassword.ResetPasswordViewModel
import app.ui.callbacks3.ForgotPasswordSuccessCoroutine
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch

/**
 * The reset-password screen's base: the generated Hilt base under it, the view model it shares
 * with the password-sent screen, its screen, and the step taken once the reset link is sent.
 */
abstract class BaseResetPasswordFragment<VM : ResetPasswordViewModel> : Hilt_ResetPasswordFragment() {
    abstract fun getViewModel(): VM

    suspend fun onForgotPasswordSuccess() {
        ForgotPasswordSuccessCoroutine(this as ResetPasswordFragment)
    }

    /** The email field; the request goes out only for an address that passes EmailValidator. */
    @Composable
    fun ResetPasswordScreen() {
        val viewModel = getViewModel()
        val emailState = remember { EmailState() }
        Column(Modifier.fillMaxWidth().padding(24.dp)) {
            TextButton(onClick = { findNavController().navigateUp() }) { Text("<") }
            Text(stringResource(R.string.header_forgot_password), style = MaterialTheme.typography.h5)
            Text(
                stringResource(if (viewModel.userNotFound.value) R.string.label_email_not_found else R.string.sub_header_forgot_password),
                color = if (viewModel.userNotFound.value) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
            )
            OutlinedTextField(
                value = emailState.value,
                onValueChange = {
                    viewModel.userNotFound.value = false
                    emailState.value = it
                    emailState.validate()
                },
                label = { Text(stringResource(R.string.label_email_address_reset_password)) },
                modifier = Modifier.fillMaxWidth()
            )
            if (emailState.error != null) {
                Text(stringResource(R.string.label_email_address_error_register), color = MaterialTheme.colors.error)
            }
            Button(
                enabled = emailState.isValid && !viewModel.loading.value,
                onClick = {
                    (this@BaseResetPasswordFragment as ResetPasswordFragment).email = emailState.value
                    viewModel.viewModelScope.launch {
                        PasswordResetResponseHandler(viewModel, ResetPasswordRequest(emailState.value)).handle()
                    }
                },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
            ) {
                Text(stringResource(R.string.label_reset_password_button))
            }
        }
    }
}
