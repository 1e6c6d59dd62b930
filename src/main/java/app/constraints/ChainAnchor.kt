/**
 * Bridge: ConstraintLayout's androidx.constraintlayout.compose.ConstrainedLayoutReference under the readable name its
 * callers use (a constrain scope's parent, whose start and top anchors are linked to).
 */
package app.constraints

typealias ChainAnchor = androidx.constraintlayout.compose.ConstrainedLayoutReference
