/** Bridge: the shrunk name of androidx.compose.runtime.snapshots.SnapshotStateList (built empty, then added to; plusAssign). */
package f0

typealias s_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
