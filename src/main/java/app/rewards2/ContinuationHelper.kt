package app.rewards2

/**
 * Lets markNewChallenges be resumed through the held view model.
 */
class ContinuationHelper(private val outer: RewardsViewModel) {
    // Re-enters markNewChallenges without an argument.
    suspend fun resume() {
        outer.markNewChallenges(null)
    }
}
