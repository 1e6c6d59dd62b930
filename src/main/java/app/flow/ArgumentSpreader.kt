package app.flow

import kotlinx.coroutines.flow.FlowCollector

// Spreads the first five array elements into [function] and emits its result.
class ArgumentSpreader(
    val function: (
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?
    ) -> Any?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, args: Array<Any?>) {
        // Args needs at least five elements or indexing throws; elements past the fifth are
        // ignored.
        val result = function(args[0], args[1], args[2], args[3], args[4])
        collector.emit(result)
    }
}
