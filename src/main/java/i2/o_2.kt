/** Bridge: the shrunk name of androidx.navigation.NavigatorState (a navigator's back stack; e: see app.ui.lambdas2). */
package i2

typealias o_2 = androidx.navigation.NavigatorState
