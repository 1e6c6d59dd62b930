/**
 * Bridge: ConstraintLayout's androidx.constraintlayout.compose.ConstrainScope under the readable name its callers use
 * (the receiver of a constrainAs block: parent, start, end, top linked to the parent's anchors).
 */
package app.constraints

typealias ConstraintBlockScope = androidx.constraintlayout.compose.ConstrainScope
