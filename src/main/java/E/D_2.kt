/** Bridge: the shrunk name of foundation's BoxScope, the scope a box's content gets (ComposeLambdaWrapper kind 1). */
package E

typealias D_2 = androidx.compose.foundation.layout.BoxScope
