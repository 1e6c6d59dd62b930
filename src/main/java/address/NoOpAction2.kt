/*
 * Another callback with an empty invoke, usable wherever a Function0<Unit> with no effect is
 * needed.
 */
package address

object NoOpAction2 : Function0<Unit> {
    override fun invoke() {}
}
