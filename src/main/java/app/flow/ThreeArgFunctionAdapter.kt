package app.flow

// Exposes a plain three-argument function as a suspend function.
class ThreeArgFunctionAdapter(
    val receiver: (
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) -> Any?
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments pass in order and the result returns unchanged, null included.
        return receiver(p1, p2, p3)
    }
}
