/** Bridge: the shrunk name of androidx.compose.foundation.MutatePriority (UserInput, Default handed to scroll). */
package A

typealias S0_2 = androidx.compose.foundation.MutatePriority
