/** Bridge: the shrunk name of androidx.activity.OnBackPressedCallback. */
package e

typealias u_2 = androidx.activity.OnBackPressedCallback
