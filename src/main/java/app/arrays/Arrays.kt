/** Bridge: the recovered name of kotlin.collections' array view (`wrapArray(array)` = asList: a list over the array, not a copy). */
package app.arrays

fun <T> wrapArray(array: Array<T>): List<T> = array.asList()
