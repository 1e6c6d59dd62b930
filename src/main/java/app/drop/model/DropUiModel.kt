package app.drop.model

/** The drop shown on Chopt Drop's sheet, under the name its lowered lambdas (ContentLambda, ConditionalContentLambda) give it. */
typealias DropUiModel = ChoptDropUiModel
