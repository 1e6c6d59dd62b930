package model

/** The payment method list opened to look at the methods, or to pick one for an order. */
enum class PaymentViewMode {
    VIEW,
    SELECT
}
