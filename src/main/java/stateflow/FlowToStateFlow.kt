package stateflow

import app.flow.JobCancellationFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** A state flow that reads its value from [valueProvider] and emits what [flow] emits: the built [JobCancellationFlow], typed. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> FlowToStateFlow(flow: Flow<T>, valueProvider: () -> T): StateFlow<T> =
    JobCancellationFlow(flow, valueProvider) as StateFlow<T>
