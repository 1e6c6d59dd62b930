package promo

/** The promo and drop-code use case, as the Chopt Drop view model names it. */
typealias GetChoptDropPromoInfoUseCase = promo.holder.PromoInteractor
