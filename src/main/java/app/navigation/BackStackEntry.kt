/** Bridge: the renamed androidx.navigation.NavBackStackEntry (app.cart5.NavigationCallback's back-stack form). */
package app.navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
