/*
 * No-argument callback object whose invoke does nothing when called.
 */
package app.base

object EmptyAction : () -> Unit {
    override fun invoke() {

    }

}
