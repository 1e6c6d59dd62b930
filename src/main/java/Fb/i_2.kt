/** Bridge: the shrunk name of kotlin.text.MatchResult (lambda argument of Regex.replace). */
package Fb

typealias i_2 = kotlin.text.MatchResult
