package menu

/** The rewards screen's free-item use case: the graph hands it the promotion calculator. */
typealias MenuFreeSimpleItemUseCase = app.promotion.PromotionCalculator
