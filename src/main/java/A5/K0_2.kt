/** Bridge: the shrunk name of a merged close lambda (kind, action); kind 1 = close the menu builder's unavailable-items sheet (runs the action), as I0 does. */
package A5

typealias K0_2 = I0
