/** Bridge: the shrunk name of androidx.compose.runtime.internal.ComposableLambda. */
package c0

typealias c_2 = androidx.compose.runtime.internal.ComposableLambda
