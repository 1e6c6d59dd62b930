/*
 * Handles horizontal dragging of cardUIModel's panel view. It gates capture on lock state and
 * clamps the panel between its rest edge and a point slideRange pixels away, mirrored in
 * right-to-left layouts. It records the fraction travelled as slideOffset. On release the panel
 * settles at one end, and when dragging goes idle it updates panelOpen, the back-press handlers
 * and accessibility.
 */
package app.panel

import android.view.View
import android.view.accessibility.AccessibilityEvent
import app.flow.ext.SwipeDragCallback
import app.nav.BackPressHandler
import kotlin.math.max
import kotlin.math.min

class SlidingPanelDragCallback(val cardUIModel: LoyaltyCardUIModel) : SwipeDragCallback() {
    override fun tryCaptureView(view: View, i: Int): Boolean {
        // Capture also requires the view's Challenge layout params to mark it slideable.
        return if (!isDragAllowed()) false else (view.getLayoutParams() as Challenge).slideable
    }

    override fun onViewDragStateChanged(state: Int) {
        // The state argument is unused; the bookkeeping runs only when the drag helper itself
        // reports state 0.
        if (cardUIModel.dragHelper.getViewDragState() == 0) {
            val f = cardUIModel.slideOffset
            val listeners = cardUIModel.panelListeners
            // Only exactly 1.0 takes this branch; any other idle offset re-enables the handlers.
            if (f == 1.0f) {
                cardUIModel.dispatchOnPanelOpened(cardUIModel.panelView)
                for (listener in listeners) {
                    (listener as BackPressHandler).isEnabled = false
                }
                cardUIModel.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                cardUIModel.panelOpen = false
            } else {
                for (listener in listeners) {
                    (listener as BackPressHandler).isEnabled = true
                }
                cardUIModel.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED)
                cardUIModel.panelOpen = true
            }
        }
    }

    /**
     * Every INVISIBLE child becomes visible once a drag captures a view.
     */
    override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
        val childCount = cardUIModel.childCount
        for (i in 0..<childCount) {
            val child = cardUIModel.getChildAt(i)
            if (child.visibility == View.INVISIBLE) {
                child.visibility = View.VISIBLE
            }
        }
    }

    override fun getViewHorizontalDragRange(child: View?): Int {
        return cardUIModel.slideRange
    }

    /**
     * Left-to-right example: paddingLeft 10, leftMargin 6 and slideRange 200 clamp left to
     * 16..216, so 300 becomes 216; right-to-left mirrors this from the right edge.
     */
    override fun clampViewPositionHorizontal(child: View?, left: Int): Int {
        val isRtl = cardUIModel.isRtl()
        val lp = cardUIModel.panelView.layoutParams as Challenge
        return if (isRtl) {
            val startBound = cardUIModel.width -
                (cardUIModel.paddingRight + lp.rightMargin + cardUIModel.panelView.width)
            val endBound = startBound - cardUIModel.slideRange
            max(min(left, startBound), endBound)
        } else {
            val startBound = cardUIModel.paddingLeft + lp.leftMargin
            val endBound = startBound + cardUIModel.slideRange
            min(max(left, startBound), endBound)
        }
    }

    /**
     * Keeping the current top blocks vertical movement.
     */
    override fun clampViewPositionVertical(child: View, top: Int): Int {
        return child.top
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int) {
        // Without a panel view the offset resets to 0 and only the invalidate runs.
        if (cardUIModel.panelView == null) {
            cardUIModel.slideOffset = 0.0f
        } else {
            val isRtl = cardUIModel.isRtl()
            val lp = cardUIModel.panelView.layoutParams as Challenge
            val childWidth = cardUIModel.panelView.width
            // newStart is the distance from the rest position; with the figures above, left 116
            // gives 100, so the offset is 100 / 200 = 0.5.
            val newStart = (if (isRtl) cardUIModel.width - left - childWidth else left) -
                ((if (isRtl) cardUIModel.paddingRight else cardUIModel.paddingLeft) +
                    (if (isRtl) lp.rightMargin else lp.leftMargin))
            val slideOffset = newStart.toFloat() / cardUIModel.slideRange
            cardUIModel.slideOffset = slideOffset
            // slideOffset is stored regardless; slide callbacks need a non-zero
            // slideEffectDistance.
            if (cardUIModel.slideEffectDistance != 0) {
                cardUIModel.dispatchOnPanelSlide(slideOffset)
            }
            // The registered listeners take no action on slide progress.
            for (listener in cardUIModel.panelListeners) {
                listener as BackPressHandler
            }
        }
        cardUIModel.invalidate()
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        val lp = releasedChild.layoutParams as Challenge
        val left: Int
        // A fling toward the open side (positive xvel left-to-right, negative right-to-left) or a
        // still release past offset 0.5 targets the fully slid position, for example 16 + 200 =
        // 216, and otherwise 16.
        if (cardUIModel.isRtl()) {
            var l = cardUIModel.paddingRight + lp.rightMargin
            if (xvel < 0 || xvel == 0f && cardUIModel.slideOffset > 0.5f) {
                l += cardUIModel.slideRange
            }
            val childWidth = cardUIModel.panelView.width
            left = cardUIModel.width - l - childWidth
        } else {
            left = cardUIModel.paddingLeft + lp.leftMargin + if (xvel > 0 ||
                xvel == 0f && cardUIModel.slideOffset > 0.5f
            ) {
                cardUIModel.slideRange
            } else {
                0
            }
        }
        cardUIModel.dragHelper.settleCapturedViewAt(left, releasedChild.top)
        cardUIModel.invalidate()
    }

    /**
     * Both edge callbacks capture the panel view itself, whichever edge was touched, but only when
     * dragging is allowed.
     */
    override fun onEdgeTouched(edgeFlags: Int) {
        if (!isDragAllowed()) return
        cardUIModel.dragHelper.captureChildView(cardUIModel.panelView, edgeFlags)
    }

    override fun onEdgeDragStarted(edgeFlags: Int) {
        if (!isDragAllowed()) return
        cardUIModel.dragHelper.captureChildView(cardUIModel.panelView, edgeFlags)
    }

    /**
     * locked or lock mode 3 always blocks; mode 1 blocks while open and mode 2 blocks while
     * closed.
     */
    fun isDragAllowed(): Boolean = when {
        cardUIModel.locked -> false
        cardUIModel.lockMode == 3 -> false
        cardUIModel.isOpen && cardUIModel.lockMode == 1 -> false
        !cardUIModel.isOpen && cardUIModel.lockMode == 2 -> false
        else -> true
    }
}
