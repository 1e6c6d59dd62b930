/*
 * Action whose invoke does nothing for any kind; the two shared instances differ only in the kind
 * they store.
 */
package app.ui.screens

class NoOpAction(
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val NO_OP = NoOpAction(0)

        @JvmField
        val NO_OP_SECONDARY = NoOpAction(1)
    }
}
