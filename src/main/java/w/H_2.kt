/** Bridge: the shrunk name of androidx.collection.MutableScatterSet (a = add), snapshotFlow's read set (app/bridge/LambdaDispatcher kind 8). */
package w

import androidx.collection.MutableScatterSet

typealias H_2 = MutableScatterSet<Any>

fun MutableScatterSet<Any>.a(element: Any?): Boolean = add(element as Any)
