/**
 * Bridge: the shrunk name of androidx.compose.runtime.State, named raw by its callers (`target as U.p1_2`, then its
 * value cast: UiEventDispatcher kind 14, navigation-compose's visible entries), so the alias takes any value type.
 */
package U

typealias p1_2 = androidx.compose.runtime.State<*>
