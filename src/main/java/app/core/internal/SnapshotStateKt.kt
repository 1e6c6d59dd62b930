// Stands for the runtime's snapshot-state facade (androidx.compose.runtime.SnapshotStateKt) under the name that the
// first commit's app.core.internal.EmptyStateProvider calls without an import: the two statics it calls.
package app.core.internal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy

object SnapshotStateKt {
    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = androidx.compose.runtime.structuralEqualityPolicy()
}
