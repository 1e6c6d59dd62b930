package app.ui.fields

import androidx.compose.runtime.Composable
import app.model2.EmailDto
import app.ui.lambdas2.LabelSemantics

/** The email field of an [EmailDto] (ForgotPasswordContent): the sign-in form's email field, app.ui.lambdas2.LabelSemantics. */
@Composable
fun TextInputField(field: EmailDto) = LabelSemantics(field)
