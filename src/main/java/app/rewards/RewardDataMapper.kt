package app.rewards

/** The rewards mapper, as the order history names it. */
typealias RewardDataMapper = mapper.RewardsMapper
