/** Bridge: the shrunk name of kotlinx.coroutines.CompletableDeferred (J = complete; ScreenEventLambda kind 6 completes it with Unit). */
package Ib

import kotlinx.coroutines.CompletableDeferred

typealias w_2 = CompletableDeferred<Any?>

fun CompletableDeferred<Any?>.J(value: Any?): Boolean = complete(value)
