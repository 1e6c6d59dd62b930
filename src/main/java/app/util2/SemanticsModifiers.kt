/** Bridge: the same `Modifier.semantics` static (`app/ui/semantics/SemanticsModifiers.kt`) under the name the top bar's title calls. */
package app.util2

typealias SemanticsModifiers = app.ui.semantics.SemanticsModifiers
