package app.model

/** The options of a recent order's item: the ingredient options as the order lists them. */
typealias OptionsUiModel = IngredientOptionUIModel
