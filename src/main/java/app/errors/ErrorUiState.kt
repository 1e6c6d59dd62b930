package app.errors

/** The error a screen tells, as the first commit's order-history body reads it: the order view model's ReorderUiError. */
typealias ErrorUiState = app.location.delivery.ReorderUiError
