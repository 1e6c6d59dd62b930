/** Bridge: the shrunk name of androidx.compose.runtime.collection.MutableVector of modifier nodes (b = add). */
package W

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias d_2 = MutableVector<Modifier.Node>

/** A vector with room for as many nodes as [content] holds. */
fun d_2(content: Array<Modifier.Node?>): MutableVector<Modifier.Node> = MutableVector(content.size)

fun MutableVector<Modifier.Node>.b(node: Modifier.Node) = add(node)
