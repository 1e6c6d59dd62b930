package paymentscreen

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import app.menu.ui.ValidatedField

/**
 * A field's text as [transformation] shows it (the card number in groups, the expiry as MM/YY), as
 * SubmitPaymentAction sends it. In no file of the first commit: written from that call.
 */
fun transformedText(field: ValidatedField, transformation: VisualTransformation): String =
    transformation.filter(AnnotatedString(field.text)).text.text
