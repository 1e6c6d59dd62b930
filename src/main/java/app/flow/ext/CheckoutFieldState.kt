// In no file: written from its call (app/ui/callbacks2/UiCallbackLambda kind 2: the checkout's contact field in error,
// with the customer's contact text).
package app.flow.ext

/** The checkout form's fields that can be in error. */
enum class CheckoutField { CONTACT_INFO }

/** How an error shows. */
enum class ErrorKind { ERROR }

/** An error's text, its second line and its kind. */
data class ErrorInfo(val text: String, val detail: String, val kind: ErrorKind)

/** A checkout field with its error. */
data class CheckoutFieldState(val field: CheckoutField, val error: ErrorInfo)
