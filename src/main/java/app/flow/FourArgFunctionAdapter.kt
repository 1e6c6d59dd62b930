package app.flow

// Exposes a plain four-argument function as a suspend function.
class FourArgFunctionAdapter(
    val receiver: (
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) -> Any?
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Blocking work in receiver holds the calling coroutine's thread; nothing suspends here.
        return receiver(p1, p2, p3, p4)
    }
}
