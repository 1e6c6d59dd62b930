package app.composables

/** The lowered screens' remembered composable lambdas under this package's name; it stands in [app.compose.ComposableLambdas]. */
typealias ComposableLambdas = app.compose.ComposableLambdas
