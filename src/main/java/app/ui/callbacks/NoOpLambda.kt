/*
 * A single shared placement callback that places nothing and returns Unit for every scope.
 */
package app.ui.callbacks

object NoOpLambda : kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> {
    override operator fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope): kotlin.Unit {
        return kotlin.Unit
    }
}
