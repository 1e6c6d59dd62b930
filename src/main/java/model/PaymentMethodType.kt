package model

/** The kinds of payment method the list shows, each with the code the screens pass around. */
enum class PaymentMethodType(val code: Int) {
    Card(1),
    GPay(2)
}
