/*
 * Builds a ScrollState from the first two list elements. Lists shorter than two throw
 * IndexOutOfBoundsException.
 */
package app.content

import kotlin.jvm.functions.Function1

object ListToIntPair : Function1<List<Int>, ScrollState> {
    override fun invoke(values: List<Int>): ScrollState {
        val list = values
        return ScrollState(list[0], list[1])
    }
}
