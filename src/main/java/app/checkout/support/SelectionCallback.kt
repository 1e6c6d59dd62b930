package app.checkout.support

/** A count picked (DiscardSheetAction mode 1: the quantity reset to 1). */
typealias SelectionCallback = (Int) -> Unit
