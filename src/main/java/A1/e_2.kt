/** Bridge: the shrunk name of androidx.core.os.CancellationSignal (its `a()`, cancel, beside FragmentActionLambda2). */
package A1

typealias e_2 = androidx.core.os.CancellationSignal
