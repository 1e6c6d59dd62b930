/** Bridge: the shrunk name of androidx.navigation.NavGraph (a start destination checked `is M_2` before its hierarchy is walked). */
package app.navigation

typealias M_2 = androidx.navigation.NavGraph
