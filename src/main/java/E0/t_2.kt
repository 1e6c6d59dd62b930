/**
 * Bridge: the shrunk name of androidx.compose.ui.layout.HorizontalAlignmentLine. A placement step checks
 * `line is E0.t_2` to pick its offsets as foundation-layout's alignment-line padding does: horizontal lines pad
 * the y offset (before, or height - after - placeable.c), other lines the x offset.
 */
package E0

typealias t_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
