package app.flow

// Exposes a plain two-argument function as a suspend function.
class TwoArgFunctionAdapter(
    val receiver: (
        p1: Any?,
        p2: Any?
    ) -> Any?
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs directly on the caller's thread; this call never suspends.
        return receiver(p1, p2)
    }
}
