/** Bridge: the shrunk name of androidx.compose.runtime.SnapshotStateKt (e = mutableStateOf(value, policy)). */
package U

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

object z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> e(value: T, policy: SnapshotMutationPolicy<*>): MutableState<T> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
}
