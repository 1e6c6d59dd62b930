package app.loyalty2

/** A line of the order confirmation (OrderConfirmationScreenDto.cartItems): the cart row the order was placed with. */
typealias UICartItem = app.cart3.CartItemUIModel

/** A reward the order confirmation lists and opens (OrderConfirmationScreenDto.onClickRewards): a reward the order applied. */
typealias LoyaltyRewardItem = app.cart3.RewardNameAndDiscountUiModel

/** The order confirmation's favourites tracker (OrderConfirmationScreenDto.favTracker): the cart's FavouriteTracker. */
typealias FavTracker = FavouriteTracker

/** A tip choice of the checkout (CheckoutDTO.tips, selectedTip): the checkout's tip option, its percent, label and amount. */
typealias TipEntity = Triple<Any?, String, androidx.compose.runtime.MutableState<Double>>

/** Compose's State of a value its readers cast, as the checkout's bundle holds its time slots and items (CheckoutDTO's p1_2). */
typealias AnyState = androidx.compose.runtime.State<*>
