package orders

/** Callbacks of the order screens (written from ActionLambda2 kind 15's call). */
object OrderCallbacks {
    /** The order details' error dismissed: nothing more to do, the snackbar is gone. */
    @JvmField val errorDismissed: () -> Unit = {}
}
