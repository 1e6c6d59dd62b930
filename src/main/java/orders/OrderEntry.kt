package orders

/** An order of the order history as a row hands it to its click callback (app/ui/lambdas2/UiCallback kind 9): the history's order. */
typealias OrderEntry = com.welriro.welriro.android.app.ui.reorder.models.Order
