package paymentconfig

import app.payment.model.ListScope

/**
 * What the add-card form is set up for (in no file of the first commit; written from its calls:
 * AddPaymentScreen hands it to the form): the purpose the screen was opened with, which picks the
 * fine print below the fields, as the payment method list's last row does.
 */
data class PaymentConfig(val purpose: ListScope)
