package app.model

/** The loyalty card model under the name app.model.RecentItemSnackBarData types its item by (the model is app.loyalty2's). */
typealias LoyaltyCardUIModel = app.loyalty2.LoyaltyCardUIModel
