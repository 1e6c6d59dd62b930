package com.welriro.welriro.android.app.ui.registration.fragments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.menu.ui.BirthdayTextState
import app.menu.ui.NameState
import app.menu.ui.PasswordTextState
import app.menu.ui.PhoneNumberState
import app.menu.ui.ValidatedField
import app.model2.RegistrationApiRequest
import app.registration.ui.PhoneNumberTransformation
import auth.viewmodel.AuthViewModel
import auth.viewmodel.SubmitSignupLambda
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch

/**
 * The registration form. Each field is checked by its validator as it is typed; the account can
 * be created once every field passes (the birthday may stay empty) and both passwords match.
 */
@Composable
internal fun RegisterScreen(viewModel: AuthViewModel) {
    val firstName = remember { NameState() }
    val lastName = remember { NameState() }
    val email = viewModel.emailFormState
    val phone = remember { PhoneNumberState() }
    val birthday = remember { BirthdayTextState() }
    val password = remember { PasswordTextState() }
    val confirmation = remember { PasswordTextState() }
    val fields = listOf(firstName, lastName, email, phone, birthday, password, confirmation)
    val passwordsMatch = password.value == confirmation.value
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(stringResource(R.string.header_registration), style = MaterialTheme.typography.h5)
        if (viewModel.isFailure.value && viewModel.errorMessage.value.isNotBlank()) {
            Text(viewModel.errorMessage.value, color = MaterialTheme.colors.error)
        }
        Field(firstName, R.string.label_name_register, R.string.label_accessibility_registration_invalid_first_name_error)
        Field(lastName, R.string.label_last_name_register, R.string.label_last_name_error_register)
        Field(email, R.string.label_email_address_register, R.string.label_email_address_error_register)
        Field(phone, R.string.label_phone_number_register, R.string.label_phone_number_error_register, PhoneNumberTransformation())
        Field(birthday, R.string.text_birth_date_field_register, R.string.label_birth_date_error_register)
        Field(password, R.string.label_password_register, R.string.label_password_error_register, PasswordVisualTransformation())
        Field(confirmation, R.string.label_confirm_password_register, R.string.label_password_error_register, PasswordVisualTransformation())
        if (!passwordsMatch && confirmation.value.isNotEmpty()) {
            Text(stringResource(R.string.label_password_do_not_match_register), color = MaterialTheme.colors.error)
        }
        Button(
            enabled = fields.all { it.isValid } && passwordsMatch && viewModel.isButtonEnabled.value && !viewModel.isSubmitting.value,
            onClick = {
                val request = RegistrationApiRequest(
                    firstName.value.trim(), lastName.value.trim(), email.value.trim(), phone.value,
                    password.value, birthday.value.ifBlank { null }
                )
                viewModel.isEmailValid.value = false
                if (viewModel.isInternetAvailable()) {
                    viewModel.isLoading.value = true
                    viewModel.isSubmitting.value = true
                    viewModel.viewModelScope.launch(block = SubmitSignupLambda(viewModel, request, null))
                } else {
                    viewModel.onNoInternetCallback()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) {
            Text(stringResource(R.string.label_register_button))
        }
    }
}

@Composable
private fun Field(field: ValidatedField, label: Int, error: Int, transformation: VisualTransformation = VisualTransformation.None) {
    OutlinedTextField(
        value = field.value,
        onValueChange = {
            field.value = it
            field.validate()
        },
        label = { Text(stringResource(label)) },
        visualTransformation = transformation,
        modifier = Modifier.fillMaxWidth()
    )
    if (field.error != null) {
        Text(stringResource(error), color = MaterialTheme.colors.error)
    }
}
