/*
 * Only two instances exist, zero and one, because the constructor is private.
 */
package app.greetings

/** Action with two variants; both do nothing. */
class SwitchAction private constructor(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { }
            else -> { }
        }
    }

    /**
     * Each access returns the same shared object.
     */
    companion object {
        val zero: SwitchAction = SwitchAction(0)
        val one: SwitchAction = SwitchAction(1)
    }
}
