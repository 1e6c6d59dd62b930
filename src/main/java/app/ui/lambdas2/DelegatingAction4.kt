/*
 * Runs the wrapped block on invoke. Cases 0 and 1 drop its result and return Unit, and all other
 * cases return it.
 */
package app.ui.lambdas2

class DelegatingAction4(
    private val caseIndex: Int,
    private val block: () -> Any?
) : () -> Any?
{
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                block()
                Unit
            }

            1 -> {
                block()
                Unit
            }

            2 -> block()

            else -> block()
        }
    }
}
