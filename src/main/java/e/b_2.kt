/** Bridge: the shrunk name of androidx.activity.BackEventCompat. */
package e

typealias b_2 = androidx.activity.BackEventCompat
