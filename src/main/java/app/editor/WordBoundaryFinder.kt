package app.editor

import app.ui.callbacks.ComposeUiUtils
import kotlin.jvm.internal.D_2

/** Finds the boundaries around an offset and returns them as a packed range. */
object WordBoundaryFinder : BoundaryFinder {

    override fun find(textLayout: MenuInstance, manager: Int): Long {
        val text = textLayout.layoutResult.layoutInput.annotatedText.text
        val start = D_2.q0(manager, text)
        val end = D_2.p0(manager, text)
        // Both ends come from the layout's full text at offset manager and are packed into one
        // Long range.
        return ComposeUiUtils.textRange(start, end)
    }
}
