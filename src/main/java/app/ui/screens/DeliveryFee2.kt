package app.ui.screens

/**
 * The home-address screen's save-button click (SaveAddressBottomBar), a lambda that captures nothing, as the screen's
 * title has NoOpAction3: the address is made home by choosing its row.
 */
object DeliveryFee2 {
    @JvmField
    val saveAddressLambda: () -> Unit = {}
}
