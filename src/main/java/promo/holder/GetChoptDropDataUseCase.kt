package promo.holder

/** The Chopt Drop use case, as the cart names it. */
typealias GetChoptDropDataUseCase = drop.GetDropDataUseCase
