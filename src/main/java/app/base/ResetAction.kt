/*
 * Another no-argument callback object; invoking it has no effect.
 */
package app.base

object ResetAction : () -> Unit{
    override fun invoke() {

    }

}
