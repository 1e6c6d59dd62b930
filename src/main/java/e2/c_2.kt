/** Bridge: the shrunk name of androidx.lifecycle.viewmodel.CreationExtras (extras handed to view model factories). */
package e2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
