package app.location.delivery

/**
 * The order history and reorder view model, which stands in
 * com.welriro.welriro.android.app.ui.reorder.viewmodel.
 */
typealias ReorderViewModel = com.welriro.welriro.android.app.ui.reorder.viewmodel.OrderHistoryViewModel
