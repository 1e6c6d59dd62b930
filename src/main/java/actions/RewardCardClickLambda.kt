package actions

/** A tap on the loyalty summary's tier badge (RewardScreenLambda kind 3): runs the screen's [action]. */
class RewardCardClickLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
