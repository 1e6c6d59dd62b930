/** Bridge: the shrunk name of androidx.compose.runtime.ControlledComposition (z = recordWriteOf). */
package U

import androidx.compose.runtime.ControlledComposition

typealias y_2 = ControlledComposition

/** z(value): the composition is told [value] was written. */
fun y_2.z(value: Any?) = recordWriteOf(value as Any)
