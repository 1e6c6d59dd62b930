/** Bridge: the lowered columns' measure policy under this package's name; it stands in [app.layout.ColumnPolicies]. */
package app.ui.layout

typealias ColumnPolicies = app.layout.ColumnPolicies
