package app.ui.screens

/**
 * Returns false for every P.I2_2 value and never reads the argument.
 */
internal object AlwaysFalsePredicate : (P.I2_2) -> Boolean {
    override fun invoke(it: P.I2_2): Boolean {
        return false
    }
}
