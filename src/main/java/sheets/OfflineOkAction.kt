package sheets

/** The restaurant-offline sheet's OK button: closes the sheet, as the delivery-unavailable sheet's close button does. */
typealias OfflineOkAction = actions.CloseSheetAction
