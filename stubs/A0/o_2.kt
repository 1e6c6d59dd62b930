/**
 * Stand-in under the shrunk name of Compose's pointer-hover-icon node (internal to the library, its fields private):
 * p = the node overrides its descendants, q = the cursor is in its bounds, as the first commit's traversal lambdas read
 * them (app/bridge/LambdaDispatcher kind 0). Nothing of the app creates one.
 */
package A0

class o_2 {
    @JvmField var p: Boolean = false
    @JvmField var q: Boolean = false
}
