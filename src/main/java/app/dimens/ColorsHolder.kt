package app.dimens

/** The app's colours, under the name the first commit's order-history body (ScreenContentLambda3) reads them by. */
typealias ColorsHolder = AppColors
