/*
 * Holds one order-history string; unlike the other holders here, it does not extend IconResources.
 */
package app.dynamictext

data class OrderHistoryDynamicText(
    val qrScanOrderClickToast: String,
)
