package app.reorder.viewmodel

/**
 * The order history's view model under the name the first commit's history list (app/reorder/details
 * OrderListBuilder) reads: the reorder view model, which holds the history the screen lists.
 */
typealias OrderHistoryViewModel = app.location.delivery.ReorderViewModel
