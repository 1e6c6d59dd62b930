package app.util4

import androidx.navigation.NavController

/** True while [destinationId] is on the back stack (the menu's cart button pops back to a cart that is there). */
fun NavController.hasDestination(destinationId: Int): Boolean =
    runCatching { getBackStackEntry(destinationId) }.isSuccess
