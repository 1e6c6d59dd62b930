/*
 * Updates a selection after one handle is dragged by moving only that handle's anchor, and sets
 * handlesCrossed from the layout's cross status. When the result covers nothing, the moved anchor
 * is pushed to a text break. The break is found from the raw start handle offset and from which
 * handle moved. With no previous selection the work is handed to the Word adjustment, and an
 * unchanged anchor returns the previous selection as it was.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.editor

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.Selection as Selection2
import androidx.compose.foundation.text.selection.Selection.AnchorInfo as ServerErrorMessage
import androidx.compose.foundation.text.selection.SelectionAdjustment as OnDismissCallback
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findPrecedingBreak
import com.welriro.welriro.android.app.MainActivity
import com.google.android.gms.tasks.OnFailureListener

/** Adjusts a selection after one of its handles moves; a selection that covers nothing is pushed to the next or previous boundary. */
class SelectionHandler : OnDismissCallback, OnFailureListener {

    override fun adjust(prev: SelectionLayout): Selection2 {
        // start begins as the previous selection and is replaced only when the moved anchor
        // differs, so an unchanged drag returns it untouched.
        var start = prev.previousSelection
        if (start != null) {
            val next = prev.currentInfo
            val hadShiftDown = prev.isStartHandle
            var originalStart = start.start
            var previousAnchor = start.end
            val end: ServerErrorMessage
            val toStart: ServerErrorMessage
            // In both branches previousAnchor ends up holding the old anchor of the moved handle.
            // When the start handle moves, the old end is kept and the new anchor becomes the
            // start. Otherwise the old start is kept and the new anchor becomes the end.
            if (hadShiftDown) {
                toStart = com.bumptech.glide.c_2.v(prev, next, originalStart)
                end = previousAnchor
                previousAnchor = originalStart
                originalStart = toStart
            } else {
                toStart = com.bumptech.glide.c_2.v(prev, next, previousAnchor)
                end = toStart
            }
            if (toStart != previousAnchor) {
                // && binds tighter than ||, so a crossed layout always counts as crossed, while a
                // collapsed one counts only when the start offset is past the end. For example,
                // start 8 and end 3 gives true.
                val blinkCursor = prev.crossStatus == CrossStatus.CROSSED || prev.crossStatus == CrossStatus.COLLAPSED && originalStart.offset > end.offset
                start = Selection2(originalStart, end, blinkCursor)
                val composeEditText = prev.currentInfo
                val layoutStart0 = start.start
                val layoutEnd0 = layoutStart0.selectableId
                val layoutEnd1 = start.end
                // Only a selection that covers no characters is adjusted further
                val extendSelection =
                    if (layoutEnd0 == layoutEnd1.selectableId) {
                        layoutStart0.offset == layoutEnd1.offset
                    } else {
                        // Across two selectables, the selection covers nothing when one anchor
                        // sits at offset 0 and the other sits at the full length of the current
                        // text.
                        val desired = if (start.handlesCrossed) layoutStart0 else layoutEnd1
                        val text = if (start.handlesCrossed) layoutEnd1 else layoutStart0
                        desired.offset == 0 &&
                            composeEditText.textLayoutResult.layoutInput.text.text.length == text.offset
                    }
                if (extendSelection) {
                    val text = composeEditText.textLayoutResult.layoutInput.text.text
                    val textValue = prev.previousSelection
                    // Empty text is skipped, so a collapsed selection in empty text is returned as
                    // built above.
                    if (textValue != null && text.length != 0) {
                        val extendSelection2 = composeEditText.textLayoutResult.layoutInput.text.text
                        val originalEnd = extendSelection2.length
                        val selectionEnd = composeEditText.rawStartHandleOffset
                        // At offset 0 the only way is forward, so the moved anchor goes to the
                        // following break. handlesCrossed becomes true when the start handle moved
                        // and false when the end moved.
                        if (selectionEnd == 0) {
                            val selectionStart = extendSelection2.findFollowingBreak(0)
                            start =
                                if (hadShiftDown) {
                                    start.copy(
                                        start = com.bumptech.glide.c_2.y(start.start, composeEditText, selectionStart),
                                        handlesCrossed = true,
                                    )
                                } else {
                                    start.copy(
                                        end = com.bumptech.glide.c_2.y(start.end, composeEditText, selectionStart),
                                        handlesCrossed = false,
                                    )
                                }
                        } else if (selectionEnd == originalEnd) {
                            // At the text's end the moved anchor goes to the preceding break, and
                            // the crossed flags are the reverse of the offset-0 case.
                            val selectionStart = extendSelection2.findPrecedingBreak(originalEnd)
                            start =
                                if (hadShiftDown) {
                                    start.copy(
                                        start = com.bumptech.glide.c_2.y(start.start, composeEditText, selectionStart),
                                        handlesCrossed = false,
                                    )
                                } else {
                                    start.copy(
                                        end = com.bumptech.glide.c_2.y(start.end, composeEditText, selectionStart),
                                        handlesCrossed = true,
                                    )
                                }
                        } else {
                            val crossed = textValue.handlesCrossed
                            // Between the ends, the preceding break is used when exactly one of
                            // hadShiftDown and the old crossed flag is true; otherwise the
                            // following break is used. For example, moving the start handle of an
                            // uncrossed selection looks backward, and the old crossed flag is
                            // kept.
                            val selectionOffset =
                                if (hadShiftDown xor crossed) {
                                    extendSelection2.findPrecedingBreak(selectionEnd)
                                } else {
                                    extendSelection2.findFollowingBreak(selectionEnd)
                                }
                            start =
                                if (hadShiftDown) {
                                    start.copy(
                                        start = com.bumptech.glide.c_2.y(start.start, composeEditText, selectionOffset),
                                        handlesCrossed = crossed,
                                    )
                                } else {
                                    start.copy(
                                        end = com.bumptech.glide.c_2.y(start.end, composeEditText, selectionOffset),
                                        handlesCrossed = crossed,
                                    )
                                }
                        }
                    }
                }
            }
        } else {
            // With no previous selection, the Word adjustment decides the whole selection.
            start = OnDismissCallback.Word.adjust(
                prev
            )
        }
        return start
    }

    override fun onFailure(e: Exception) {
        MainActivity.defaultCode
    }
}
