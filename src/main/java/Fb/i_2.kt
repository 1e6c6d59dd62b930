/** Bridge: the shrunk name of kotlin.text.MatchResult (lambda argument of Regex.replace). */
package Fb

typealias i_2 = kotlin.text.MatchResult

/** b() = range, the matched indices (CartLambda kind 4). */
fun kotlin.text.MatchResult.b(): IntRange = range

/** The range's first (b) and last (c) index. */
val IntRange.b: Int get() = first
val IntRange.c: Int get() = last
