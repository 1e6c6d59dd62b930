package app.hex

/** The change-flag helper under the name the order details' lambdas (app/reorder/details) call. */
typealias ComposeUtils = app.compose.ComposeUtils
