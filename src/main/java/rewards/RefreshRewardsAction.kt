/*
 * A singleton () -> Unit whose invoke returns immediately without doing anything.
 */
package rewards

object RefreshRewardsAction : () -> Unit {
    override fun invoke() {}
}
