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

    /** rememberUpdatedState(value): the checkout body's place-order state, the Google Pay launcher's ready callback. */
    @JvmStatic
    fun <T> b(value: T, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<T> =
        runtime.inComposition(composer) { androidx.compose.runtime.rememberUpdatedState(value) }

    /** rememberUpdatedState(value), called without its change flags. */
    @JvmStatic
    fun <T> h(value: T, composer: androidx.compose.runtime.Composer): androidx.compose.runtime.State<T> = b(value, composer, 0)

    /** derivedStateOf(calculation): a state computed from the states it reads (a composition result's success, FragmentActionLambda kind 11). */
    @JvmStatic
    fun <T> d(calculation: () -> T): androidx.compose.runtime.State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}
