package com.bumptech.glide;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionLayout;

import java.lang.reflect.Method;

/**
 * The text-selection helpers that the shrunk build merged into this class (its Glide.with part is
 * called by its real name): the moved handle's new anchor and an anchor moved to another offset,
 * handed on to Compose's own selection code.
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * The moved handle's anchor, snapped as Compose's word-accelerated adjustment snaps it (Compose
     * keeps that step private, so it is reached by reflection).
     */
    public static Selection.AnchorInfo v(SelectionLayout layout, SelectableInfo info, Selection.AnchorInfo previous) {
        try {
            Method boundary = SelectionAdjustmentKt.class.getDeclaredMethod("updateSelectionBoundary",
                    SelectionLayout.class, SelectableInfo.class, Selection.AnchorInfo.class);
            boundary.setAccessible(true);
            return (Selection.AnchorInfo) boundary.invoke(null, layout, info, previous);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The anchor at offset, with the text direction there. */
    public static Selection.AnchorInfo y(Selection.AnchorInfo anchor, SelectableInfo info, int offset) {
        return new Selection.AnchorInfo(info.getTextLayoutResult().getBidiRunDirection(offset), offset, anchor.getSelectableId());
    }
}
