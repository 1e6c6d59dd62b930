package app.cart2

/**
 * The name the cart screen's surface (ScreenContentLambda kind 0, `SnackbarContentLambda(secondHostState)`) gives
 * the snackbar content of its second host: the first commit's ToolbarActionHandler, the same content of one host.
 */
typealias SnackbarContentLambda = ToolbarActionHandler
