package app.ui.lambdas2

/**
 * Single shared instance for slots that must be supplied but show nothing.
 */
object CompositeSlotLambda : (Any?, Any?) -> Any? {

    // Empty content: ignores both arguments.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return Unit
    }
}
