package com.welriro.welriro.android.app.ui.resetpassword.fragments

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.platform.ComposeView
import app.ui.callbacks3.PasswordSentSnackbarCoroutine
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.SnackbarHostState
import app.resetpassword.PasswordResetSender
import app.resetpassword.ResetPasswordViewModel
import com.welriro.welriro.android.app.R
import kotlinx.coroutines.launch

/**
 * The password-sent screen's base: the generated Hilt base under it, the view model it shares
 * with the reset-password screen, and its screen, which can send the link again to the
 * "email" argument; each answer is shown in a snackbar.
 */
abstract class BasePasswordSentFragment<VM : ResetPasswordViewModel> : Hilt_PasswordSentFragment() {
    abstract fun getViewModel(): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each link sent again is told in the first commit's snackbar (label_password_sent_snackbar).
        getViewModel().message.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            lifecycleScope.launch(
                block = PasswordSentSnackbarCoroutine(this as PasswordSentFragment, view as ComposeView, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    @Composable
    fun ResetPasswordSentScreen(navigator: SnackbarHostState) {
        val email = arguments?.getString("email") ?: ""
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                TextButton(onClick = { findNavController().navigateUp() }) { Text("<") }
                Text(stringResource(R.string.header_forgot_password), style = MaterialTheme.typography.h5)
                Text(email)
                Button(
                    onClick = { getViewModel().viewModelScope.launch { PasswordResetSender(getViewModel(), email).send() } },
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                ) {
                    Text(stringResource(R.string.label_reset_password_button))
                }
            }
            SnackbarHost(navigator, Modifier.align(Alignment.BottomCenter))
        }
    }
}
