package app.mappers

/** The rewards mapper, as the checkout mapper names it. */
typealias RewardDataMapper = mapper.RewardsMapper
