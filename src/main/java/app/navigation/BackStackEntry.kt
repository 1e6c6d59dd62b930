/** Bridge: the renamed androidx.navigation.NavBackStackEntry (app.cart5.NavigationCallback's back-stack form). */
package app.navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry

/** The renamed NavBackStackEntry under the name ActionLambda kind 17 (its saved-state handle) reads it by. */
typealias ListItem = androidx.navigation.NavBackStackEntry

private val registryAttachedField by lazy {
    androidx.navigation.NavBackStackEntry::class.java.getDeclaredField("savedStateRegistryAttached").apply { isAccessible = true }
}

/** isAdded = the entry's saved-state registry is attached (it reached CREATED on the back stack). */
val androidx.navigation.NavBackStackEntry.isAdded: Boolean get() = registryAttachedField.getBoolean(this)

/** savedArgs = the entry as the owner of its saved-state registry. */
val androidx.navigation.NavBackStackEntry.savedArgs: androidx.savedstate.SavedStateRegistryOwner get() = this
