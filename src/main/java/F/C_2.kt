/**
 * Bridge: the shrunk name of an R8-merged holder class whose kind picks what it holds; kind 6 is sqlite-framework's
 * database reference holder, empty until the helper opens the database (FragmentActionRunner kind 15, w2.f_2).
 */
package F

class C_2(val kind: Int)
