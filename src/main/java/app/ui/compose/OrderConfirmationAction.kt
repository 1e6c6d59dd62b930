package app.ui.compose

/**
 * The order confirmation's status-info action, which TooltipLayoutLambda hands to the confirmation content
 * beside the tooltip's shown state (in no file; written from that call): shows the status tooltip.
 */
typealias OrderConfirmationAction = () -> Unit
