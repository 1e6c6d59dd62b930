/*
 * An object usable wherever a () -> Unit is expected; its invoke performs no work.
 */
package rewards

object OnBackAction : () -> Unit {
    override fun invoke() {}
}
