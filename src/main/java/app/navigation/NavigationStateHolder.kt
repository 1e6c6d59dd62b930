/** Bridge: the renamed androidx.navigation.NavigatorState (its back stack; markTransitionComplete). */
package app.navigation

typealias NavigationStateHolder = androidx.navigation.NavigatorState
