package address

import P.I2_2

/**
 * Rejects every input; the argument is never inspected.
 */
private object AlwaysFalsePredicate : Function1<I2_2, Boolean> {
    override fun invoke(it: I2_2): Boolean = false
}
