/*
 * Leading-margin span that reserves no margin. When the last line of a layout is ellipsized, it
 * shifts the canvas horizontally by the sum of the left and right ellipsis offsets that AppUtils
 * measures for that line.
 */
package text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.util2.AppUtils

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (layout == null || paint == null) return
        val line = layout.getLineForOffset(start)
        // Lines other than the last, and lines without an ellipsis, are drawn without any shift.
        if (line != layout.lineCount - 1) return
        if (layout.getEllipsisCount(line) <= 0) return

        val offset =
            AppUtils.measureLeftEllipsisOffset(layout, line, paint) +
                AppUtils.measureRightEllipsisOffset(layout, line, paint)
        // A zero sum skips the translate; otherwise canvas must be non-null.
        if (offset != 0f) canvas!!.translate(offset, 0f)
    }
}
