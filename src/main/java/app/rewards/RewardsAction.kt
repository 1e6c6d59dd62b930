package app.rewards

/** The rewards screen's action that loads its rewards and challenges again. */
typealias RewardsAction = event.RewardEvent.Reload
