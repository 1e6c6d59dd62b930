package app.config

/**
 * The order confirmation list's status (CheckoutListContent.config, handed on as the header's OrderStatusUiModel):
 * the placed order's status model under the name the list gives it.
 */
typealias CheckoutConfig = app.glide.registry.OrderStatusUiModel
