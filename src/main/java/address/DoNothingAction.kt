/*
 * A no-argument callback whose invoke does nothing, for places needing a Function0 without effect.
 */
package address

object DoNothingAction : Function0<Unit> {
    override fun invoke() {}
}
