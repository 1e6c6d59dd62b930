package app.ui.components

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable

/** The spinner a button shows in place of its label while its request runs (ResetPasswordButtonContent). */
@Composable
fun LoadingAnimation() = CircularProgressIndicator()
