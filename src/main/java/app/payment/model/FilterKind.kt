package app.payment.model

/** The wallets the payment list can show, by list id and the payment type the server keeps. */
enum class FilterKind(val id: Int, val typeKey: String) {
    GPAY(-3, "google-pay"),
    APPLE(-4, "apple-pay");

    companion object {
        /** Google Pay under the name ActionDispatcher2 kind 15 reads. */
        val GPay get() = GPAY
    }
}

typealias WalletType = FilterKind
