/**
 * Bridge: the shrunk name of androidx.compose.runtime.snapshots.SnapshotMutableState (the only MutableState that
 * rememberSaveable's state saver accepts; I() = its policy, handed to the restored mutableStateOf).
 */
package f0

import androidx.compose.runtime.snapshots.SnapshotMutableState

typealias p_2<T> = SnapshotMutableState<T>

fun <T> SnapshotMutableState<T>.I() = policy
