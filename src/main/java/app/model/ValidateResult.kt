package app.model

/**
 * The checkout's sheets by what opens them (`BottomSheetData(ValidateResult.ERROR, validation)` from the order's
 * validation, `ORDER_NOTIFICATION` with the user's phone from the order-updates toggle): in no file of the first commit.
 */
enum class ValidateResult { ERROR, ORDER_NOTIFICATION }
