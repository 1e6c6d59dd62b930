/**
 * Stand-in under a shrunk name of foundation's text internals (LegacyTextFieldState, whose fields are private):
 * d() gives its layout result (app/ui/lambdas2/ViewAction kind 4), whose c is the decoration box's coordinates
 * (app/ui/lambdas2/UiCallback kind 2 sets them); a its text layout (app/ui/callbacks/ValueCallback kind 6). Nothing of the app creates one.
 */
package K

class w0_2(private val value: () -> LayoutResult?) {
    fun d(): LayoutResult? = value()

    /** The text field's layout result (TextLayoutResultProxy): a the text's layout, c the decoration box's coordinates. */
    class LayoutResult {
        var a: androidx.compose.ui.text.TextLayoutResult? = null
        var c: androidx.compose.ui.layout.LayoutCoordinates? = null
    }
}
