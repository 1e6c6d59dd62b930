package domain

/** The rewards screen's use case: the graph hands it the rewards history repository. */
typealias RewardsUseCase = app.location.routing.RewardsHistoryRepository
