/*
 * Singleton () -> Unit callback that does nothing when invoked.
 */
package app.rewards

object EmptyLambda : () -> Unit {
    override operator fun invoke() {

}
}
