package app.reorder.details

import app.location.delivery.ReorderViewModel

/*
 * Members of the reorder view model that the first commit's order-details steps read under other names than the
 * running one holds (ServiceTypeValidator: whether a delivery reorder may go on).
 */

/** Whether the order's delivery address is served by its restaurant (the sheet's check stores it). */
val ReorderViewModel.deliveryAvailable: Boolean get() = isDeliveryLocationServiceable

/** Whether the restaurant has paused delivery orders. */
val ReorderViewModel.deliveryPaused: Boolean get() = isDeliveryPaused
