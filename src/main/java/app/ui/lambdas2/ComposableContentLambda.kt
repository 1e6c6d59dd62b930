/*
 * Wraps one composable call as a (Composer, Int) function. Each invoke forwards the captured
 * index, list state and options, and ignores the incoming changed argument.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags

class ComposableContentLambda(
    private val index: Int,
    private val model: androidx.compose.foundation.lazy.LazyListState,
    private val options: List<Any?>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit
{
    override fun invoke(composer: Composer, changed: Int) {
        T2.f_2.a(index, model, options, composer, updateChangedFlags(changedFlags or 1))
    }
}
