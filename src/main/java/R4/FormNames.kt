package R4

/** Own: the shrunk names under which `CheckoutValidation.validateCheckout` names the checkout form's types. */
typealias q_2 = app.flow.ext.FormField
typealias r_2 = app.flow.ext.FormFieldType
typealias s_2 = app.flow.ext.ValidateState
