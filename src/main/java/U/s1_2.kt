/** Bridge: the shrunk name of androidx.compose.runtime.StructuralEqualityPolicy (a = structuralEqualityPolicy()). */
package U

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object s1_2 {
    @JvmField val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
