package E5

/** The app's own semantics block under its shrunk name: a text (the app's version line) read as it shows, app.ui.lambdas.TextSemanticsLambda. */
typealias D4_2 = app.ui.lambdas.TextSemanticsLambda
