package app.ui.common

/** A text's semantics (app/ui/lambdas2/MultiActionLambda kind 2): the one of app.ui.lambdas, which reads the text out. */
typealias TextSemanticsLambda = app.ui.lambdas.TextSemanticsLambda
