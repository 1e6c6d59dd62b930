/*
 * A Boolean callback that ignores its argument; DEFAULT shares one instance.
 */
package unnamed

class NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}

    companion object {
        @JvmField
        val DEFAULT = NoOpBooleanHandler()
    }
}
