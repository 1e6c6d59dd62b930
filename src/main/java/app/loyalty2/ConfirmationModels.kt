package app.loyalty2

/** A line of the order confirmation (OrderConfirmationScreenDto.cartItems): the cart row the order was placed with. */
typealias UICartItem = app.cart3.CartItemUIModel

/** A reward the order confirmation lists and opens (OrderConfirmationScreenDto.onClickRewards): a reward the order applied. */
typealias LoyaltyRewardItem = app.cart3.RewardNameAndDiscountUiModel

/** The order confirmation's favourites tracker (OrderConfirmationScreenDto.favTracker): the cart's FavouriteTracker. */
typealias FavTracker = FavouriteTracker
