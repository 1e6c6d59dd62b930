// In no file: written from its call (app/ui/callbacks2/UiCallbackLambda kind 2: the customer's contact text).
package app.customer

import androidx.compose.ui.text.input.TextFieldValue

/** A checkout customer's details as typed: [contact], the contact field's value. */
data class CustomerData(val contact: TextFieldValue)
