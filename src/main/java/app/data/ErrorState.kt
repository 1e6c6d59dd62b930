package app.data

/** An error the checkout shows (app/checkout/compose/ErrorSnackbarCoroutine): a result with its message, as ShowErrorSnackbar takes it. */
typealias ErrorState = app.network3.DataWrapper<*>
