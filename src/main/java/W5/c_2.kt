package W5

/** Own: the payment method the checkout's validation reads (`W5.c_2`): a card ([a_2]) or a wallet ([b_2]). */
sealed interface c_2
