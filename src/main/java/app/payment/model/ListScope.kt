package app.payment.model

/** Why the payment list is open: to view and edit, to pick for checkout, or for the loyalty card. */
enum class ListScope {
    VIEW,
    SELECT,
    LOYALTY,
    QR_CODE
}
