/*
 * Wraps an action so it runs only while disabled is false.
 */
package app.checkout.compose

class ConditionalActionLambda(val disabled: Boolean, val data: () -> Any?) : () -> Unit {
    override fun `invoke`() {
        if (!this.disabled) {
            this.data.`invoke`()
        }
    }
}
