package W5

/** Own: the payment method the checkout's validation reads (`W5.PaymentMethod`): a card ([PaymentCard]) or a wallet ([PaymentWallet]). */
sealed interface PaymentMethod
