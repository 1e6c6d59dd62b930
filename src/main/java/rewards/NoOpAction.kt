/*
 * A stateless singleton function with an empty body; calling it changes nothing.
 */
package rewards

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
