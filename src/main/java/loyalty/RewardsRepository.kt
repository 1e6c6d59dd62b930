package loyalty

/** The user's rewards from the server, as the reward item loader names it. */
typealias RewardsRepository = app.repository.ContentRepository
