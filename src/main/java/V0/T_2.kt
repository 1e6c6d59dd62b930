/** Bridge: the shrunk name of androidx.compose.ui.text.input.VisualTransformation (a text field's visualTransformation parameter). */
package V0

typealias T_2 = androidx.compose.ui.text.input.VisualTransformation
