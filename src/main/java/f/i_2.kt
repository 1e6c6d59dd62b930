/** Bridge: the shrunk name of the back callback that compose's BackHandler adds (an androidx.activity.OnBackPressedCallback). */
package f

typealias i_2 = androidx.activity.OnBackPressedCallback
