/*
 * A single shared composable that accepts a list and emits nothing.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composable

object EmptyListConsumer : @Composable (List<Any>) -> Unit {
    @Composable
    override fun invoke(p1: List<Any>) {
    }
}
