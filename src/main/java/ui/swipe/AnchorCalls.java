package ui.swipe;

import androidx.compose.material.DraggableAnchors;

/**
 * Bridge helper: material's DraggableAnchors is internal, and Kotlin outside its module resolves none of its members;
 * Java reaches them (the SwipeState bridge's positionOf and closestAnchor hand on to these).
 */
final class AnchorCalls {
    private AnchorCalls() {
    }

    static float positionOf(DraggableAnchors<Object> anchors, Object value) {
        return anchors.positionOf(value);
    }

    static Object closestAnchor(DraggableAnchors<Object> anchors, float position, boolean searchUpwards) {
        return anchors.closestAnchor(position, searchUpwards);
    }
}
