/**
 * Bridge: the shrunk name of androidx.compose.runtime.saveable.Saver, named raw (`capturedTarget as e0.q_2`);
 * d(scope, value) = save(value) in the scope, as the state saver saves a state's value.
 */
package e0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

typealias q_2 = Saver<Any?, Any>

fun Saver<Any?, Any>.d(scope: SaverScope, value: Any?): Any? = with(this) { scope.save(value) }
