package app.flow.ext

/**
 * The checkout form's section that the validation found wanting (in no file of the first commit; written from its
 * uses: `CheckoutValidation.validateCheckout` builds it as `R4.q_2(title, message, field)`, `FormFieldEditedAction`
 * reads its `type`): the texts to show and the section, SUCCESS when none is wanting.
 */
data class FormField(val title: String, val message: String, val type: FormFieldType)

/** The checkout form's sections, as the validation and `FormFieldEditedAction` name them. */
enum class FormFieldType { NAME, LASTNAME, EMAIL, PHONE_NUMBER, VEHICLE, TEXT_MESSAGE_NOTIFICATION, PAYMENT, SUCCESS }
