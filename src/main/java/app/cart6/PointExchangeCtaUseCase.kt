package app.cart6

import app.location.routing.RewardsHistoryRepository
import rewards.MyRewardUIModel

/** The points-exchange call to action of the cart: the store rewards the cart's rows can be had for, by reward id. */
class PointExchangeCtaUseCase(val rewardsHistoryRepository: RewardsHistoryRepository) {
    val exchangedRewards = HashMap<Int, MyRewardUIModel>()
}
