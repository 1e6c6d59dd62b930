/** Bridge: the shrunk name of the fragment action chosen by kind (kind 12: home's order opens the menu). */
package A5

typealias E_2 = app.ui.lambdas2.FragmentActionDispatcher
