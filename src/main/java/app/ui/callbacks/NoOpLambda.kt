package app.ui.callbacks

/**
 * Ignores its argument and returns Unit, for places that require a do-nothing callback.
 */
object NoOpLambda : kotlin.jvm.functions.Function1<E0.j0_2, kotlin.Unit> {
    override operator fun invoke(scope: E0.j0_2): kotlin.Unit {
        return kotlin.Unit
    }
}
