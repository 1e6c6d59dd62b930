package app.location.compose

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's current index (a pager's page, a bar's shown state), as the home's handlers set it:
 * EmitOneLambda / EmitZeroLambda emit 1 or 0, ToolbarColorUpdater sets the bar's.
 */
class IndexRepository {
    private val mutableIndex = MutableStateFlow(0)
    val index: StateFlow<Int> = mutableIndex

    suspend fun emit(value: Int) = mutableIndex.emit(value)

    /** Sets the index (app/ui/lambdas2/LoadingStateCoroutine resets it to 0 before clearing its loading flag). */
    suspend fun updateIndex(value: Int) = mutableIndex.emit(value)

    fun setVisibility(value: Int) {
        mutableIndex.value = value
    }
}
