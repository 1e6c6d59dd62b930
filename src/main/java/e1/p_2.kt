/** Bridge: the shrunk name of androidx.compose.ui.viewinterop.AndroidViewHolder (internal: typed by its public base ViewGroup). */
package e1

typealias p_2 = android.view.ViewGroup
