/** Bridge: the shrunk name of androidx.compose.ui.semantics.AccessibilityAction (N0.a_2(label, action): a semantics action with no label). */
package N0

typealias a_2<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
