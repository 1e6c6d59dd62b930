package app.promo

/** The cart's code names the promo model PromoUiModel. */
typealias PromoUiModel = PromoUIModel
